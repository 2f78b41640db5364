package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/** Stand-in for the video player's DefaultTrackSelector. */
public final class DefaultTrackSelector {
    public DefaultTrackSelector(DefaultBandwidthMeter bandwidthMeter) {
    }
}
