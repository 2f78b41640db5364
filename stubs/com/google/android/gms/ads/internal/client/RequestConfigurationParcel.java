package com.google.android.gms.ads.internal.client;

import adsconfig.RequestConfig;

/** Stand-in for the Mobile Ads SDK's parcel that carries a RequestConfiguration to the service. */
public final class RequestConfigurationParcel {
    public final int childDirectedSetting;
    public final int underAgeSetting;

    public RequestConfigurationParcel(RequestConfig config) {
        this.childDirectedSetting = config.childDirectedSetting;
        this.underAgeSetting = config.underAgeSetting;
    }
}
