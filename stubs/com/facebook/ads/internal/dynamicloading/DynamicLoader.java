package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's DynamicLoader: makes the api objects behind the public ad
 * classes. The SDK's implementation comes in its own dex; without it, DynamicLoaderFallback's
 * proxies answer. Every api type is an interface, so those proxies can stand for it.
 */
public interface DynamicLoader {
    AdViewApi createAdViewApi(AdView adView, Context context, String placementId, AdSize adSize);

    InterstitialAdApi createInterstitialAdApi(InterstitialAd interstitialAd, Context context, String placementId);

    NativeAdBaseApi createNativeAdBaseApi(Context context, String placementId);

    NativeAdApi createNativeAdApi(NativeAd nativeAd, NativeAdBaseApi nativeAdBaseApi);

    MediaViewApi createMediaViewApi();

    /** Behind AdView. */
    interface AdViewApi {
        AdView.AdViewLoadConfigBuilder buildLoadAdConfig();

        void loadAd(AdView.AdViewLoadConfig config);
    }

    /** Behind InterstitialAd. */
    interface InterstitialAdApi {
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig();

        void loadAd(InterstitialAd.InterstitialLoadAdConfig config);

        boolean isAdLoaded();

        boolean show();
    }

    /** Behind NativeAd: loading and the ad's texts. */
    interface NativeAdBaseApi {
        NativeAd.NativeAdLoadConfigBuilder buildLoadAdConfig();

        void loadAd(NativeAd.NativeLoadAdConfig config);

        String getAdvertiserName();

        String getAdBodyText();

        String getAdSocialContext();

        String getAdCallToAction();

        String getSponsoredTranslation();

        boolean hasCallToAction();

        void unregisterView();
    }

    /** Behind NativeAd: binding to views. */
    interface NativeAdApi {
        void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews);
    }

    /** Behind MediaView. */
    interface MediaViewApi {
        void initialize(MediaView.AdViewConstructorParams params, MediaView mediaView);
    }
}
