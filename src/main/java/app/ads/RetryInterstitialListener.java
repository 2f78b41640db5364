/*
 * Listens to the second com.facebook.ads interstitial attempt, started by
 * SplashInterstitialListener after its first load fails. Success callbacks only log, and nothing
 * in this class calls show. An error switches to an AdMob load with RemoteConfig.admobInter. A
 * dismissal either starts the owner flow's pending intent or finishes its activity.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import common.RemoteConfig;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Listener for the second interstitial attempt, with the same pairing: id 0 expects a
 * SplashAdController as owner and any other id expects an ExitAdHolder.
 */
public final class RetryInterstitialListener implements InterstitialAdListener {
    public final int id;
    /**
     * Declared as Object because it holds either a SplashAdController or an ExitAdHolder. If the
     * id does not match the owner type, the cast in onError or onInterstitialDismissed throws
     * ClassCastException.
     */
    public final Object owner;

    public RetryInterstitialListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override // com.facebook.ads.AdListener, com.facebook.ads.InterstitialAdListener
    public final void onAdClicked(Ad ad) {
        switch (this.id) {
            case 0:
                Log.d("ContentValues", "Interstitial ad clicked!");
                return;
            default:
                Log.d("ContentValues", "Interstitial ad clicked!");
                return;
        }
    }

    @Override // com.facebook.ads.AdListener, com.facebook.ads.InterstitialAdListener
    public final void onAdLoaded(Ad ad) {
        switch (this.id) {
            case 0:
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                return;
            default:
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                return;
        }
    }

    @Override // com.facebook.ads.AdListener, com.facebook.ads.InterstitialAdListener
    public final void onError(Ad ad, AdError adError) {
        // A second failure falls back to InterstitialAd.load with key RemoteConfig.admobInter and a
        // request built from a fresh builder. The load callback is given id 0, its first stage, so
        // it may still retry once more.
        switch (this.id) {
            case 0:
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // The AdMob chain needs the controller, and its activity is used as the load
                // context.
                SplashAdController splashAdController = (SplashAdController) this.owner;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                InterstitialAd.load(splashAdController.activity, RemoteConfig.admobInter, request, new SplashLoadCallback(splashAdController, 0));
                return;
            default:
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                ExitAdHolder exitAdHolder = (ExitAdHolder) this.owner;
                AdRequest.Builder exitBuilder = new AdRequest.Builder();
                AdRequest exitRequest = new AdRequest(exitBuilder);
                // In ExitLoadCallback, id 0 puts a successful load into splashAd, not exitAd.
                InterstitialAd.load(exitAdHolder.activity, RemoteConfig.admobInter, exitRequest, new ExitLoadCallback(exitAdHolder, 0));
                return;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.id) {
            case 0:
                Log.e("ContentValues", "Interstitial ad dismissed.");
                // nextIntent is static, so it holds whatever intent the most recent showAd call
                // stored.
                Intent intent = SplashAdController.nextIntent;
                SplashAdController splashAdController = (SplashAdController) this.owner;
                // When an intent is present the activity is left running; it is finished only when
                // there is nothing to start.
                if (intent != null) {
                    splashAdController.activity.startActivity(intent);
                    return;
                } else {
                    splashAdController.activity.finish();
                    return;
                }
            default:
                Log.e("ContentValues", "Interstitial ad dismissed.");
                // ExitAdHolder.nextIntent is likewise static and shared by every holder.
                Intent exitIntent = ExitAdHolder.nextIntent;
                // Unlike the splash branch, the exit branch always finishes the activity, even
                // after starting the intent.
                if (exitIntent != null) {
                    ((ExitAdHolder) this.owner).activity.startActivity(exitIntent);
                }
                ((ExitAdHolder) this.owner).activity.finish();
                return;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
        switch (this.id) {
            case 0:
                Log.e("ContentValues", "Interstitial ad displayed.");
                return;
            default:
                Log.e("ContentValues", "Interstitial ad displayed.");
                return;
        }
    }

    @Override // com.facebook.ads.AdListener, com.facebook.ads.InterstitialAdListener
    public final void onLoggingImpression(Ad ad) {
        switch (this.id) {
            case 0:
                Log.d("ContentValues", "Interstitial ad impression logged!");
                return;
            default:
                Log.d("ContentValues", "Interstitial ad impression logged!");
                return;
        }
    }
}
