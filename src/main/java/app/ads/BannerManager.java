/*
 * Chooses and starts the first banner when constructed, and holds the state that both banner
 * listeners read and change while they fall back through ad units.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.velneto.randomcall.videocall.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import common.RemoteConfig;

/**
 * Fills R.id.adMobView11 with a banner. AdMob is tried first when RemoteConfig.showAds is "G", and Facebook
 * otherwise. Each network falls back to the other only from the primary side, so the chain ends
 * instead of cycling. container must be a RelativeLayout, because every load casts it.
 */
public final class BannerManager {

    /**
     * Latest AdMob view, replaced by each AdMob attempt here and in AdMobBannerListener.
     */
    public com.google.android.gms.ads.AdView bannerView;
    public final View container;
    public final Activity activity;
    /**
     * Copied once from RemoteConfig.showAds; every fallback decision compares this copy with "G".
     */
    public String adType = "";

    public BannerManager(Activity activity) {
        this.activity = activity;
        container = activity.findViewById(R.id.adMobView11);
        adType = RemoteConfig.showAds;
        if (adType.equals("G")) {
            loadAdMobBanner();
        } else {
            loadFacebookBanner();
        }
    }


    public void loadFacebookBanner() {
        // Unlike the AdMob path, the Facebook view is added without removing existing children.
        if (!RemoteConfig.fbBanner.isEmpty()) {
            AdView adView = new AdView(activity, RemoteConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout)container).addView(adView);
            // Variant 0 starts the Facebook chain in FbBannerListener.
            FbBannerListener listener = new FbBannerListener(this, 0);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        } else if (!RemoteConfig.admobBanner.isEmpty() && !adType.equals("G")) {
            loadAdMobBanner();
        }
    }
    public void loadAdMobBanner() {
        if (!RemoteConfig.admobBanner.isEmpty()) {
            RelativeLayout container = ((RelativeLayout) (this.container));
            container.removeAllViews();
            bannerView = new com.google.android.gms.ads.AdView(activity);
            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            bannerView.setAdUnitId(RemoteConfig.admobBanner);
            container.addView(bannerView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            bannerView.loadAd(adRequest);
            // Variant 0 starts the AdMob chain in AdMobBannerListener.
            AdMobBannerListener bannerListener = new AdMobBannerListener(this, 0);
            bannerView.setAdListener(bannerListener);
        } else if (!RemoteConfig.fbBanner.isEmpty() && adType.equals("G")) {
            loadFacebookBanner();
        }
    }



}
