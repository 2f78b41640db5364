package com.google.android.exoplayer2.extractor;

/** Stand-in for the video player's Extractor: release() releases it. */
public class Extractor {
    public boolean released;

    public void release() {
        released = true;
    }
}
