/** Stand-in for appcompat's AlertDialog: close() = dismiss(). */
package app.ui;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {
    public final DialogController controller;

    public AlertDialog(Context context, DialogButtons params) {
        super(context);
        controller = new DialogController(this, params);
    }

    public void close() {
        dismiss();
    }
}
