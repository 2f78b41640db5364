package b7;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's IAdListener binder: D is onAdFailedToLoad(code). */
public interface w_2 {
    void D(int errorCode) throws RemoteException;
}
