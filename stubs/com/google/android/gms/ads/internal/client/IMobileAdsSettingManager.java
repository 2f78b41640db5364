package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

/**
 * Stand-in for the Mobile Ads SDK's IMobileAdsSettingManager: keeps what it is given, and its
 * initialize completes at once (there are no mediation adapters to start) through the callback.
 */
public final class IMobileAdsSettingManager {
    public InitializationCallback initializationCallback;
    public AdapterCreator adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }

    public void initialize() throws RemoteException {
        if (initializationCallback != null) {
            initializationCallback.onInitializationComplete();
        }
    }
}
