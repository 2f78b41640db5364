/*
 * Listens to the first com.facebook.ads interstitial attempt. SplashAdController.showAd creates it
 * with id 0 and itself as owner; any other id expects an ExitAdHolder. On error it begins a
 * fallback chain: a second interstitial with RemoteConfig.fbInter1 via RetryInterstitialListener,
 * then AdMob loads with admobInter and admobInter1. On dismissal it starts the flow's pending
 * intent or finishes its activity. Other events only log.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class SplashInterstitialListener implements InterstitialAdListener {
    public final int id;
    /**
     * Declared as Object, so each branch casts it, and the id must match the owner type or the
     * cast throws.
     */
    public final Object owner;
    /**
     * The activity given at construction. It is used only as the context for the retry ad, while
     * navigation uses the owner's activity.
     */
    public final Context context;

    public SplashInterstitialListener(int id, Activity activity, Object owner) {
        this.id = id;
        this.owner = owner;
        this.context = activity;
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
        // A failed load starts a second interstitial with RemoteConfig.fbInter1, stored in secondInterstitialAd.
        // The retry listener gets id 0 or 1 to match this branch, so it casts the same owner type.
        switch (this.id) {
            case 0:
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                SplashAdController splashAdController = (SplashAdController) this.owner;
                InterstitialAd interstitialAd = new InterstitialAd(this.context, RemoteConfig.fbInter1);
                // secondInterstitialAd is a single static field shared by both branches, so the
                // newest retry replaces any earlier reference.
                SplashActivity_SoManyGirls.secondInterstitialAd = interstitialAd;
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new RetryInterstitialListener(0, splashAdController)).build());
                return;
            default:
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                ExitAdHolder exitAdHolder = (ExitAdHolder) this.owner;
                InterstitialAd retryAd = new InterstitialAd(this.context, RemoteConfig.fbInter1);
                SplashActivity_SoManyGirls.secondInterstitialAd = retryAd;
                retryAd.loadAd(retryAd.buildLoadAdConfig().withAdListener(new RetryInterstitialListener(1, exitAdHolder)).build());
                return;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.id) {
            case 0:
                Log.e("ContentValues", "Interstitial ad dismissed.");
                // showAd has already added FLAG_ACTIVITY_NEW_TASK to this intent before storing
                // it.
                Intent intent = SplashAdController.nextIntent;
                SplashAdController splashAdController = (SplashAdController) this.owner;
                // With an intent, the splash activity is not finished here; it is finished only
                // when no intent is pending.
                if (intent != null) {
                    splashAdController.activity.startActivity(intent);
                    return;
                } else {
                    splashAdController.activity.finish();
                    return;
                }
            default:
                Log.e("ContentValues", "Interstitial ad dismissed.");
                // Taken from the static field of ExitAdHolder, not from the owner instance.
                Intent exitIntent = ExitAdHolder.nextIntent;
                // The exit activity is finished on both paths, after the optional start.
                if (exitIntent != null) {
                    ((ExitAdHolder) this.owner).activity.startActivity(exitIntent);
                }
                ((ExitAdHolder) this.owner).activity.finish();
                return;
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
        // Display events only log; navigation happens on dismissal.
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
