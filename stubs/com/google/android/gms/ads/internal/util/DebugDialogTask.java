package com.google.android.gms.ads.internal.util;

/** Stand-in for a Mobile Ads SDK task that a debug dialog's button runs. */
public interface DebugDialogTask {
    void execute();
}
