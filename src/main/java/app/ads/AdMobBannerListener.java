/*
 * Drives the AdMob half of the banner fallback chain. When an AdMob banner fails, the listener
 * either replaces it in the shared BannerManager container with the next configured AdMob unit, or
 * hands over to the Facebook path. When it replaces the banner, it attaches a new listener one
 * variant further on. All state it changes lives in the BannerManager: the container's children
 * and bannerView, which each step overwrites. Loaded and other events are only logged or ignored.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import common.RemoteConfig;

/**
 * AdMob counterpart of the banner chain. Variant 0 is the first request, 1 the one built from
 * RemoteConfig.admobBanner1, and 2 the one built from RemoteConfig.admobBanner2. After the last step, Facebook is tried only when the
 * primary type is "G".
 */
public final class AdMobBannerListener extends AdListener {
    /**
     * Fixed per listener; values above 1 all land in the default branch, which never starts
     * another AdMob request.
     */
    public final int variant;
    public final BannerManager manager;
    public AdMobBannerListener(BannerManager manager, int variant) {
        super();
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (variant) {
            case 0:
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                // A blank admobBanner1 skips admobBanner2 as well; with type "G" and fbBanner set
                // the chain moves to Facebook, otherwise it stops with no banner.
                if (RemoteConfig.admobBanner1.isEmpty()) {
                    if (manager.adType.equals("G") && !RemoteConfig.fbBanner.isEmpty()) {
                        manager.loadFacebookBanner();
                    }
                } else {
                    RelativeLayout container = ((RelativeLayout) (manager.container));
                    // Removing the failed view first keeps only one AdMob banner in the container.
                    container.removeAllViews();
                    // Replacing manager.bannerView keeps the manager pointing at the attempt now
                    // in progress.
                    manager.bannerView = new AdView(manager.activity);
                    manager.bannerView.setAdSize(AdSize.BANNER);
                    manager.bannerView.setAdUnitId(RemoteConfig.admobBanner1);
                    container.addView(manager.bannerView);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);
                    manager.bannerView.loadAd(adRequest);
                    // Variant 1 routes this view's failure to the next case instead of repeating
                    // this one.
                    AdMobBannerListener bannerListener = new AdMobBannerListener(manager, 1);
                    manager.bannerView.setAdListener(bannerListener);
                }
                break;

            case 1:
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                // Same pattern one step on: a blank admobBanner2 ends the AdMob side here.
                if (RemoteConfig.admobBanner2.isEmpty()) {
                    if (manager.adType.equals("G") && !RemoteConfig.fbBanner.isEmpty()) {
                        manager.loadFacebookBanner();
                    }
                } else {
                    RelativeLayout container = ((RelativeLayout) (manager.container));
                    container.removeAllViews();
                    manager.bannerView = new AdView(manager.activity);
                    manager.bannerView.setAdSize(AdSize.BANNER);
                    manager.bannerView.setAdUnitId(RemoteConfig.admobBanner2);
                    container.addView(manager.bannerView);

                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);
                    manager.bannerView.loadAd(adRequest);
                    // Variant 2 sends the next failure to the default branch.
                    AdMobBannerListener bannerListener = new AdMobBannerListener(manager, 2);
                    manager.bannerView.setAdListener(bannerListener);
                }
                break;

            default:
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                // Example: showAds "G" with all three AdMob units failing reaches here and tries
                // Facebook; with any other type Facebook already ran first, so the chain ends.
                if (manager.adType.equals("G")) {
                    // RemoteConfig.fbBanner is not checked here. loadFacebookBanner does the empty check itself,
                    // and with type "G" it never calls back into AdMob.
                    manager.loadFacebookBanner();
                }
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        // Every variant only logs; a successful load changes no state.
        switch (variant) {
            case 0:
                Log.e("BannerTAG", "onAdLoaded: google ");
                break;
            case 1:
                Log.e("BannerTAG", "onAdLoaded: google ");
                break;
            default:
                Log.e("BannerTAG", "onAdLoaded: google ");
                break;
        }
    }


    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

}
