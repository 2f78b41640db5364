package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.TestFill;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Mobile Ads SDK's AppOpenAd. The static load reports on the main looper: a new
 * ad when a test set TestFill.fillLoads, else "no fill" (code 3). binder.show reports shown and
 * then dismissed to the callback held in callbackHolder.
 */
public final class AppOpenAd {
    public final AppOpenAdBinder binder = new AppOpenAdBinder();
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        boolean fill = TestFill.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /** The ad's IAppOpenAd side. */
    public static final class AppOpenAdBinder {
        public void show(ObjectWrapper activity, CallbackHolder holder) throws RemoteException {
            FullScreenContentCallback shown = holder.callback;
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
        public FullScreenContentCallback callback;
    }
}
