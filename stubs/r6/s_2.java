package r6;

/** Stand-in for the video player's Loader.ReleaseCallback. */
public interface s_2 {
}
