/*
 * Receives the result of an app-open request started by AppOpenManager.loadAd. On success it
 * stores the ad and its load time in the manager, where isAdAvailable later judges freshness; a
 * failure is only logged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdLoaded(Object ad) {
        appOpenManager.appOpenAd = (AppOpenAd) ad;
        appOpenManager.loadTime = (new Date()).getTime();
        Log.e("TAG", "onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
    }
}
