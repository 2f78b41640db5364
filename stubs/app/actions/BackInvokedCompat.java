/** Stand-in for androidx's API 33 back-invoked helpers (register at overlay priority, unwrap). */
package app.actions;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCompat {
    private BackInvokedCompat() {}

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The priority is fixed at overlay, not passed in as in androidx.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback unwrap(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
