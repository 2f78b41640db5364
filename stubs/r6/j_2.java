package r6;

/** Stand-in for the video player's DefaultBandwidthMeter. */
public final class j_2 {
}
