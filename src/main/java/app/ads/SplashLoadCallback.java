/*
 * Receives AdMob interstitial load results for the splash flow, with the controller as owner. Id 0
 * stores a loaded ad in splashAd. On failure, id 0 clears splashAd and loads
 * RemoteConfig.admobInter1 under id 1. Id 1 stores a success in exitAd, or on failure clears
 * exitAd and stops. For example, two failed loads leave both fields null after exactly two
 * requests. Loaded ads get a FullScreenCallback tagged 1 or 2.
 */
package app.ads;

import android.util.Log;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashLoadCallback extends AdLoadCallback {
    public final SplashAdController controller;
    /**
     * Stage selector: 0 for the admobInter attempt, 1 for the admobInter1 retry.
     */
    public final int id;

    public SplashLoadCallback(SplashAdController splashAdController, int id) {
        this.id = id;
        this.controller = splashAdController;
    }

    public final void handleAdLoaded(InterstitialAd ad) {
        switch (this.id) {
            case 0:
                SplashActivity_SoManyGirls.splashAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                // Tags 1 and 2 keep these callbacks apart from the exit flow's tags 3 and 4.
                SplashActivity_SoManyGirls.splashAd.setFullScreenContentCallback(new FullScreenCallback(1, this));
                return;
            default:
                SplashActivity_SoManyGirls.exitAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.exitAd.setFullScreenContentCallback(new FullScreenCallback(2, this));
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
                SplashAdController splashAdController = this.controller;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                // Uses the controller's activity field, which showAd sets before any load begins.
                InterstitialAd.load(splashAdController.activity, RemoteConfig.admobInter1, request, new SplashLoadCallback(splashAdController, 1));
                return;
            default:
                Log.i("ContentValues", message);
                // No further fallback: the chain ends here.
                SplashActivity_SoManyGirls.exitAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Both branches are identical; only handleAdLoaded looks at the id.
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
