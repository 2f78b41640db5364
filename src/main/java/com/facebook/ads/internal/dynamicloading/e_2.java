package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Reports the dex loading failure to the listener as an AdError with code -1.
 */
public final class e_2 implements Runnable {
    public final Ad x;
    public final AdListener w;

    public e_2(AdListener listener, Ad ad) {
        this.w = listener;
        this.x = ad;
    }

    @Override
    public final void run() {
        AdError error = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
        w.onError(x, error);
    }
}
