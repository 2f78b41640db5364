/*
 * Drives the Facebook half of the banner fallback chain. A failed banner is followed by the next
 * configured Facebook unit in the manager's container, with a listener one variant further on.
 * When no unit is left, BannerManager.loadAdMobBanner takes over, but only if Facebook was
 * primary. Successful loads are only logged.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import common.RemoteConfig;

/**
 * Each variant is one step of the Facebook banner chain. Variant 0 is the first request, 1 the one
 * built from RemoteConfig.fbBanner1, and 2 the one built from RemoteConfig.fbBanner2.
 */
public final class FbBannerListener implements AdListener {
    public final BannerManager manager;
    public final int variant;


    public FbBannerListener(BannerManager manager, int variant) {
        super();
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only a default branch, so every variant logs the same way.
        switch(variant) {
            default:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                break;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        switch(variant) {
            case 0:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                // A blank fbBanner1 skips fbBanner2 too and goes straight to the AdMob check.
                if (!RemoteConfig.fbBanner1.isEmpty()) {
                    AdView adView = new AdView(manager.activity, RemoteConfig.fbBanner1, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout)manager.container).addView(adView);
                    FbBannerListener listener = new FbBannerListener(manager, 1);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                } else if (!RemoteConfig.admobBanner.isEmpty() && !manager.adType.equals("G")) {
                    manager.loadAdMobBanner();
                }
                break;
            case 1:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!RemoteConfig.fbBanner2.isEmpty()) {
                    AdView adView = new AdView(manager.activity, RemoteConfig.fbBanner2, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout)manager.container).addView(adView);
                    FbBannerListener listener = new FbBannerListener(manager, 2);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                } else if (!RemoteConfig.admobBanner.isEmpty() && !manager.adType.equals("G")) {
                    manager.loadAdMobBanner();
                }
                break;
            default:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                // admobBanner is not checked here; loadAdMobBanner checks it, and with a type
                // other than "G" it doesn't fall back to Facebook again.
                if (!manager.adType.equals("G")) {
                    manager.loadAdMobBanner();
                }
                break;
        }
    }
}
