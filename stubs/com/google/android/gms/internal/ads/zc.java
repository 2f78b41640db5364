package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's AppOpenAd. The static a (load) reports on the main looper: a
 * new ad when a test set com.google.android.gms.ads.TestFill.fillLoads, else "no fill" (code 3). a.x1 (show) reports
 * shown and then dismissed to the callback held in b.w.
 */
public final class zc {
    public final AppOpenAdBinder a = new AppOpenAdBinder();
    public final CallbackHolder b = new CallbackHolder();

    /** load. */
    public static void a(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, com.google.android.gms.ads.AdLoadCallback loadCallback) {
        boolean fill = com.google.android.gms.ads.TestFill.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new zc());
            } else {
                loadCallback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /** The ad's IAppOpenAd side. */
    public static final class AppOpenAdBinder {
        /** show(activity, callback holder). */
        public void x1(com.google.android.gms.dynamic.ObjectWrapper activity, CallbackHolder holder) throws RemoteException {
            com.google.android.gms.ads.FullScreenContentCallback shown = holder.w;
            if (shown != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    shown.onAdShowedFullScreenContent();
                    shown.onAdDismissedFullScreenContent();
                });
            }
        }
    }

    /** Holds the FullScreenContentCallback that the app sets before showing. */
    public static final class CallbackHolder {
        public com.google.android.gms.ads.FullScreenContentCallback w;
    }
}
