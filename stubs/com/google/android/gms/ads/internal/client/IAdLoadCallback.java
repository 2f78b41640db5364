package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's ad-load callback binder. */
public interface IAdLoadCallback {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
