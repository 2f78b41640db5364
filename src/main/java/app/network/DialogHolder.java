package app.network;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The offline notice of one screen: a dialog that can't be cancelled and waits for the network.
 * NetworkStateWatcher shows it when the network is gone and dismisses it when it is back.
 */
public final class DialogHolder {
    public final ProgressDialog progressDialog;

    public DialogHolder(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("No Internet Connection");
        progressDialog.setMessage("Please check your internet connection. Waiting for network...");
        progressDialog.setCancelable(false);
    }

    public final void showOfflineDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
