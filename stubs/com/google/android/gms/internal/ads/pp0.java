/** Stand-in for appcompat's AlertDialog.Builder: y = its params, a() = create(). */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ui.AlertDialog;
import app.ui.DialogButtons;

public class pp0 {
    public final DialogButtons y = new DialogButtons();
    private final Context context;

    public pp0(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog(context, y);
    }
}
