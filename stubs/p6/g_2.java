package p6;

/** Stand-in for the video player's DefaultTrackSelector. */
public final class g_2 {
    public g_2(r6.j_2 bandwidthMeter) {
    }
}
