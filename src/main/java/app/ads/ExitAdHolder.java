/*
 * Holds the activity, loading dialog and pending intent for the exit ad flow.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class ExitAdHolder {
    public Activity activity;
    public static Dialog loadingDialog = null;
    public static Intent nextIntent;
}
