package com.google.android.exoplayer2.upstream;

/** Stand-in for the video player's Loader: its ReleaseCallback. */
public final class Loader {

    /** Stand-in for Loader.ReleaseCallback. */
    public interface ReleaseCallback {
    }
}
