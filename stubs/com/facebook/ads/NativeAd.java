/*
 * Sends loading, the text getters and unregisterView to the base api and view registration to the
 * native api; one dynamic loader creates both.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's NativeAd: loading and the texts go to its base api,
 * binding to views to its native api.
 */
public class NativeAd implements Ad {
    private final DynamicLoader.NativeAdBaseApi mNativeAdBaseApi;
    private final DynamicLoader.NativeAdApi mNativeAdApi;

    public NativeAd(Context context, String placementId) {
        DynamicLoader loader = DynamicLoaderFactory.makeLoader(context);
        mNativeAdBaseApi = loader.createNativeAdBaseApi(context, placementId);
        mNativeAdApi = loader.createNativeAdApi(this, mNativeAdBaseApi);
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return mNativeAdBaseApi.buildLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        mNativeAdBaseApi.loadAd(config);
    }

    public String getAdvertiserName() {
        return mNativeAdBaseApi.getAdvertiserName();
    }

    public String getAdBodyText() {
        return mNativeAdBaseApi.getAdBodyText();
    }

    public String getAdSocialContext() {
        return mNativeAdBaseApi.getAdSocialContext();
    }

    public String getAdCallToAction() {
        return mNativeAdBaseApi.getAdCallToAction();
    }

    public String getSponsoredTranslation() {
        return mNativeAdBaseApi.getSponsoredTranslation();
    }

    public boolean hasCallToAction() {
        return mNativeAdBaseApi.hasCallToAction();
    }

    public void unregisterView() {
        mNativeAdBaseApi.unregisterView();
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        mNativeAdApi.registerViewForInteraction(view, mediaView, iconView, clickableViews);
    }

    /** Builds a load config. */
    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        NativeLoadAdConfig build();
    }

    /** A load config. */
    public interface NativeLoadAdConfig {
    }
}
