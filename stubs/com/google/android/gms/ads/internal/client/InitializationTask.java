package com.google.android.gms.ads.internal.client;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's background initialization task; kind 0 or 1 only tells which
 * executor runs it.
 */
public final class InitializationTask implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final Context context;
    public final int kind;

    public InitializationTask(MobileAdsSettingManager settingManager, Context context, int kind) {
        this.settingManager = settingManager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settingManager.initializeNow(context);
    }
}
