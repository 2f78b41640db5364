/** Stand-in for appcompat's delegate::onBackPressed lambda, as an OnBackInvokedCallback. */
package app.ui;

import android.window.OnBackInvokedCallback;

public class BackCallbackWrapper implements OnBackInvokedCallback {
    private final BackCallback delegate;

    public BackCallbackWrapper(BackCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onBackInvoked() {
        delegate.onBackPressed();
    }
}
