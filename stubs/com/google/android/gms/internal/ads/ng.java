package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's client flags: J9 gates initializing on a background thread.
 * a(context) loads the flags; the built-in defaults are the only source here.
 */
public final class ng {
    public static final adsclient.Flag J9 = new adsclient.Flag(Boolean.TRUE);

    private ng() {
    }

    public static void a(Context context) {
    }
}
