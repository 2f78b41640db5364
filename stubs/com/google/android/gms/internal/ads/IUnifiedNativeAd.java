package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's native ad binder, IUnifiedNativeAd: the ad's assets, and a
 * star rating of -1 when it has none.
 */
public interface IUnifiedNativeAd {
    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getPrice() throws RemoteException;

    String getStore() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getAdvertiser() throws RemoteException;
}
