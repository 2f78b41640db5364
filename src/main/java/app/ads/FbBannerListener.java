package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Each variant is one step of the Facebook banner chain. Variant 0 is the first request, 1 the one
 * built from d_2.Y, and 2 the one built from d_2.p.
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

    /**
     * On failure the next non-empty Facebook value is tried. Once none remain, AdMob is tried, but
     * only when the primary type is not "G". With "G", AdMob already ran first, and this prevents
     * bouncing back to it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        switch(variant) {
            case 0:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!com.bumptech.glide.d_2.Y.isEmpty()) {
                    // Each retry adds another view without removing the failed one.
                    // loadAdMobBanner clears the container with removeAllViews.
                    AdView adView = new AdView(manager.activity, com.bumptech.glide.d_2.Y, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout)manager.container).addView(adView);
                    FbBannerListener listener = new FbBannerListener(manager, 1);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                } else if (!com.bumptech.glide.d_2.e0.isEmpty() && !manager.adType.equals("G")) {
                    manager.loadAdMobBanner();
                }
                break;
            case 1:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!com.bumptech.glide.d_2.p.isEmpty()) {
                    AdView adView = new AdView(manager.activity, com.bumptech.glide.d_2.p, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout)manager.container).addView(adView);
                    FbBannerListener listener = new FbBannerListener(manager, 2);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                } else if (!com.bumptech.glide.d_2.e0.isEmpty() && !manager.adType.equals("G")) {
                    manager.loadAdMobBanner();
                }
                break;
            default:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                // loadAdMobBanner checks for an empty unit itself. With a type other than "G" it
                // never calls back into Facebook, so this cannot loop.
                if (!manager.adType.equals("G")) {
                    manager.loadAdMobBanner();
                }
                break;
        }
    }
}
