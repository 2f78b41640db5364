package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's client flags: BACKGROUND_INITIALIZATION gates initializing on
 * a background thread. load(context) loads the flags; the built-in defaults are the only source
 * here.
 */
public final class AdsFlags {
    public static final Flag BACKGROUND_INITIALIZATION = new Flag(Boolean.TRUE);

    private AdsFlags() {
    }

    public static void load(Context context) {
    }
}
