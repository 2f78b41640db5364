package com.google.android.exoplayer2;

import android.content.Context;

/** Stand-in for the video player's DefaultRenderersFactory. */
public final class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
