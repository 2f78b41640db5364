package r5;

/** Stand-in for the video player's DefaultExtractorsFactory. */
public final class c_2 {
}
