package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/** Stand-in for the Audience Network SDK's banner AdView: a view whose calls go to its loader's api. */
public class AdView extends RelativeLayout implements Ad {
    private final DynamicLoader.AdViewApi mAdViewApi;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mAdViewApi = DynamicLoaderFactory.makeLoader(context).createAdViewApi(this, context, placementId, adSize);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return mAdViewApi.buildLoadAdConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        mAdViewApi.loadAd(config);
    }

    /** Builds a load config. */
    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener listener);

        AdViewLoadConfig build();
    }

    /** A load config. */
    public interface AdViewLoadConfig {
    }
}
