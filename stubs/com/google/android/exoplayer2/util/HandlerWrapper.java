package com.google.android.exoplayer2.util;

import android.os.Handler;

/** Stand-in for the video player's HandlerWrapper: the wrapped handler. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
