package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Delivers an error InitResult built from x to the listener on the thread that runs it.
 */
public final class b_2 implements Runnable {
    public final AudienceNetworkAds.InitListener w;
    public final Throwable x;

    public b_2(AudienceNetworkAds.InitListener listener, Throwable error) {
        this.w = listener;
        this.x = error;
    }

    @Override
    public final void run() {
        AudienceNetworkAds.InitResult initResult = DynamicLoaderFactory.createErrorInitResult(x);
        w.onInitialized(initResult);
    }
}
