package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK task that app.actions.ActionRunnable kind 26 runs. */
public interface AdsTask {
    void run();
}
