package com.google.android.exoplayer2.source;

/** Stand-in for the video player's SampleQueue: reset() drops its queued samples. */
public class SampleQueue {
    /** Number of queued samples. */
    public int length;

    public void reset() {
        length = 0;
    }
}
