package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

/**
 * Loads the dynamic loader and then reports the initialization result to z.
 */
public final class a_2 implements Runnable {
    public final Context w;
    public final AudienceNetworkAds.InitListener z;
    public final MultithreadedBundleWrapper y;
    public final boolean x;

    public a_2(Context context, MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener initListener, boolean reportErrors) {
        this.w = context;
        this.x = reportErrors;
        this.y = bundleWrapper;
        this.z = initListener;
    }

    @Override
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(w);
        DynamicLoader dynamicLoader = null;
        Throwable throwable = null;
        synchronized (DynamicLoaderFactory.class) {
            // Up to 3 attempts with 200 ms sleeps between them, so at most 400 ms of waiting; the
            // lock is held throughout, so other threads block here.
            for (int i = 0; i < 3; i++) {
                try {
                    dynamicLoader = DynamicLoaderFactory.doMakeLoader(w, false);
                    break;
                } catch (Throwable t) {
                    if (i == 2) {
                        throwable = t;
                        if (!x) {
                            // Only when x is false does the last failure get reported and fallback
                            // mode switched on.
                            DexLoadErrorReporter.reportDexLoadingIssue(w, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                    } else {
                        SystemClock.sleep((long) 200);
                    }
                }
            }
        }
        // Called with a null loader and the last error when all attempts failed.
        DynamicLoaderFactory.doCallInitialize(w, dynamicLoader, throwable, x, y, z);
        // Cleared only after initialization has been handed off.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
