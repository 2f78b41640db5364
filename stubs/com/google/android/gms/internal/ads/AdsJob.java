package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK job that app.actions.ActionRunnable kind 27 runs. */
public interface AdsJob {
    void run();
}
