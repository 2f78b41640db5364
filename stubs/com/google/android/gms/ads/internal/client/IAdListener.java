package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's IAdListener binder. */
public interface IAdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
