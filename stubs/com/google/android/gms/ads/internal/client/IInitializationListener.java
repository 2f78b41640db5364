package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's initialization listener binder. */
public interface IInitializationListener {
    void onInitializationComplete(List statuses) throws RemoteException;
}
