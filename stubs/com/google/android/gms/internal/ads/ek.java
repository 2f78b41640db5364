package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's native ad binder: p headline, a body, s call to action,
 * x price, z store, b star rating (-1 when none), l advertiser.
 */
public interface ek {
    String p() throws RemoteException;

    String a() throws RemoteException;

    String s() throws RemoteException;

    String x() throws RemoteException;

    String z() throws RemoteException;

    double b() throws RemoteException;

    String l() throws RemoteException;
}
