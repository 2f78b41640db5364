package n5;

/** Stand-in for the video player's DefaultLoadControl. */
public final class d_2 {
}
