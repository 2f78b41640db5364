package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for the video player's DefaultDataSourceFactory: keeps the user agent it loads with. */
public final class DefaultDataSourceFactory {
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }
}
