package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's ad-load callback binder: D is onAdFailedToLoad(code). */
public interface es {
    void D(int errorCode) throws RemoteException;
}
