package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the Mobile Ads SDK's adapter-initialization callback bound to the setting manager:
 * marks initialization done and has the queued listeners told.
 */
public final class InitializationCallback {
    public final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    public void onInitializationComplete() {
        synchronized (settingManager.lock) {
            settingManager.initializing = false;
            settingManager.initialized = true;
        }
        settingManager.notifyInitialized();
    }
}
