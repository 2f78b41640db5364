/*
 * Registers activity lifecycle callbacks, then tries up to three times to build the dynamic loader
 * while holding the DynamicLoaderFactory class lock. It passes the loader, or the last failure, to
 * DynamicLoaderFactory.doCallInitialize, and only after that returns does it clear the
 * sInitializing flag.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

/**
 * Loads the dynamic loader and then reports the initialization result to initListener.
 */
public final class InitializationRunnable implements Runnable {
    public final Context context;
    public final AudienceNetworkAds.InitListener initListener;
    public final MultithreadedBundleWrapper bundleWrapper;
    public final boolean skipFallback;

    public InitializationRunnable(Context context, MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener initListener, boolean skipFallback) {
        this.context = context;
        this.skipFallback = skipFallback;
        this.bundleWrapper = bundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public final void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);
        DynamicLoader dynamicLoader = null;
        Throwable throwable = null;
        // Holding the factory's class monitor serializes this retry loop with any other code
        // synchronized on DynamicLoaderFactory.class.
        synchronized (DynamicLoaderFactory.class) {
            // Attempts run for i = 0, 1 and 2. A failure at 0 or 1 sleeps 200 ms and retries, so a
            // run that fails every time waits 400 ms in total and keeps the third Throwable.
            for (int i = 0; i < 3; i++) {
                try {
                    // On success the break ends the loop, and throwable stays null.
                    dynamicLoader = DynamicLoaderFactory.doMakeLoader(context, false);
                    break;
                } catch (Throwable t) {
                    if (i == 2) {
                        throwable = t;
                        if (!skipFallback) {
                            // Only when skipFallback is false does the last failure get reported and
                            // fallback mode switched on.
                            DexLoadErrorReporter.reportDexLoadingIssue(context, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                    } else {
                        SystemClock.sleep(200);
                    }
                }
            }
        }
        // This call runs outside the lock; dynamicLoader is null and throwable non-null exactly
        // when all three attempts failed.
        DynamicLoaderFactory.doCallInitialize(context, dynamicLoader, throwable, skipFallback, bundleWrapper, initListener);
        // The flag is reset only after doCallInitialize returns, so it stays set for the whole
        // initialization path.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
