/*
 * Reports a fixed dex-loading failure to an ad listener: when run, it builds an AdError with code
 * -1 and passes it, together with the stored ad, to listener.onError.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class DexLoadErrorRunnable implements Runnable {
    public final Ad ad;
    public final AdListener listener;

    public DexLoadErrorRunnable(AdListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        AdError error = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
        listener.onError(ad, error);
    }
}
