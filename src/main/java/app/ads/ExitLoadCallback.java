/*
 * Receives AdMob interstitial load results, and id selects the stage. Id 0 stores a loaded ad in
 * splashAd; on failure it clears splashAd and retries once with RemoteConfig.admobInter1 under id
 * 1. Any other id stores into exitAd, and on failure it clears exitAd with no further attempt.
 * Each loaded ad gets a FullScreenCallback tagged 3 or 4 that keeps a reference to this callback.
 */
package app.ads;

import android.util.Log;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ExitLoadCallback extends AdLoadCallback {
    public final ExitAdHolder holder;
    /**
     * Stage selector: 0 for the first attempt, any other value for the retry.
     */
    public final int id;

    public ExitLoadCallback(ExitAdHolder exitAdHolder, int id) {
        this.id = id;
        this.holder = exitAdHolder;
    }

    /**
     * The ad is stored in the static field first, so the full-screen callback is attached to the
     * instance that was just kept.
     */
    public final void handleAdLoaded(InterstitialAd ad) {
        switch (this.id) {
            case 0:
                SplashActivity_SoManyGirls.splashAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.splashAd.setFullScreenContentCallback(new FullScreenCallback(3, this));
                return;
            default:
                SplashActivity_SoManyGirls.exitAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.exitAd.setFullScreenContentCallback(new FullScreenCallback(4, this));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = error.getMessage();
        switch (this.id) {
            case 0:
                Log.i("ContentValues", message);
                SplashActivity_SoManyGirls.splashAd = null;
                ExitAdHolder exitAdHolder = this.holder;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                // The retry reuses the holder's activity, so that activity must still be set when
                // this failure arrives.
                InterstitialAd.load(exitAdHolder.activity, RemoteConfig.admobInter1, request, new ExitLoadCallback(exitAdHolder, 1));
                return;
            default:
                Log.i("ContentValues", message);
                // A cleared exitAd tells later readers that no exit ad is ready.
                SplashActivity_SoManyGirls.exitAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both branches are identical; the id only matters inside handleAdLoaded.
        switch (this.id) {
            case 0:
                handleAdLoaded((InterstitialAd) ad);
                return;
            default:
                handleAdLoaded((InterstitialAd) ad);
                return;
        }
    }
}
