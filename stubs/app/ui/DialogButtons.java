/**
 * Stand-in for appcompat's AlertController.AlertParams: d title, f message, g positive text,
 * h positive listener, i cancelable; listener and keepOpen for item lists.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogButtons {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public boolean i = true;
    public DialogInterface.OnClickListener listener;
    public boolean keepOpen;
}
