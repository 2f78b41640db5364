/*
 * Forwards each method call to the api its dynamic loader creates.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/** Stand-in for the Audience Network SDK's InterstitialAd: its calls go to its loader's api. */
public class InterstitialAd implements Ad {
    private final DynamicLoader.InterstitialAdApi mInterstitialAdApi;

    public InterstitialAd(Context context, String placementId) {
        mInterstitialAdApi = DynamicLoaderFactory.makeLoader(context).createInterstitialAdApi(this, context, placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return mInterstitialAdApi.buildLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        mInterstitialAdApi.loadAd(config);
    }

    public boolean isAdLoaded() {
        return mInterstitialAdApi.isAdLoaded();
    }

    public boolean show() {
        return mInterstitialAdApi.show();
    }

    /** Builds a load config. */
    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    /** A load config. */
    public interface InterstitialLoadAdConfig {
    }
}
