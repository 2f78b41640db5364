package com.google.android.exoplayer2.upstream;

/** Stand-in for the video player's DefaultBandwidthMeter. */
public final class DefaultBandwidthMeter {
}
