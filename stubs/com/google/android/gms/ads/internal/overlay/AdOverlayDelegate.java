package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's overlay-activity delegate, as its close button uses it: the
 * close reason (2 = closed by the user) and the activity it finishes.
 */
public final class AdOverlayDelegate {
    public int closeReason;
    public final Activity activity;

    public AdOverlayDelegate(Activity activity) {
        this.activity = activity;
    }
}
