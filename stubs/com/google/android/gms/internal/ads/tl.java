package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's initialization listener binder: L1 is onInitializationComplete. */
public interface tl {
    void L1(List statuses) throws RemoteException;
}
