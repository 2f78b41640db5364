/*
 * Holds one shared initialization state under lock; after ensureManager, initializeNow runs the
 * setting manager, whose callback, if set, marks initialization done and calls notifyInitialized.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.util.client.AdsLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's MobileAdsSettingManager, whose initialize the Application
 * inlines: the initialization state under lock, the queued listeners, and the settings manager
 * that runs initialization and calls back through InitializationCallback.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object configLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public IMobileAdsSettingManager manager;
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void ensureManager(Context context) throws RemoteException {
        if (manager == null) {
            manager = new IMobileAdsSettingManager();
        }
    }

    public void initializeNow(Context context) {
        try {
            manager.initialize();
        } catch (RemoteException e) {
            AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
        }
    }

    /** Tells the queued listeners, on the main looper, that initialization is complete. */
    public void notifyInitialized() {
        List<OnInitializationCompleteListener> queued;
        synchronized (lock) {
            // Copying and clearing under the lock tells each queued listener once, and outside the
            // lock.
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus status = new InitializationStatus();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : queued) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
