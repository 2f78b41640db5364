/** Stand-in for appcompat's AlertDialog. */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {
    public final AlertController mAlert;

    public AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        mAlert = new AlertController(this, params);
    }

    /** Stand-in for AlertDialog.Builder: params are the dialog's parts, create() makes it. */
    public static class Builder {
        /**
         * Public here, while appcompat's Builder keeps its params private and fills them through
         * setters.
         */
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context, params);
        }
    }
}
