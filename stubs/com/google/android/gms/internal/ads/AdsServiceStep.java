package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK service step that app.actions.ActionRunnable kind 28 runs. */
public interface AdsServiceStep {
    void run();
}
