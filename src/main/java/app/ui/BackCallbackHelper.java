/*
 * Wraps a BackCallback in a BackCallbackWrapper and registers it on an activity's
 * OnBackInvokedDispatcher through BackInvokedCompat. The dispatcher arrives as Object and is cast.
 * The wrapper that registerBackCallback returns is the object to pass back to
 * unregisterBackCallback, which runs it through BackInvokedCompat.unwrap first.
 */
package app.ui;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

import app.actions.BackInvokedCompat;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, final BackCallback callback) {
        // A null callback fails here, before any wrapper is built or registered.
        Objects.requireNonNull(callback);
        BackCallbackWrapper backCallback = new BackCallbackWrapper(callback);
        BackInvokedCompat.register((OnBackInvokedDispatcher) dispatcher, backCallback);
        return backCallback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = BackInvokedCompat.unwrap(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
