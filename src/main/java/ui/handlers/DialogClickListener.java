/*
 * Serves as one dialog click handler whose behaviour is picked by action. It can open this app's
 * system settings page, record the clicked position, run a task, or open a help page.
 */
package ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;

import com.google.android.gms.ads.internal.util.LinkOpener;
import com.google.android.gms.ads.internal.util.DebugDialogHolder;
import com.google.android.gms.ads.internal.util.DebugDialogTask;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The type of target depends on action: 0 expects a PermissionActivity_SoManyGirls, 1 an
 * AtomicInteger, 2 a DebugDialogTask, and any other value a DebugDialogHolder. A mismatch throws
 * ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch (action) {
            case 0:
                // Builds an app-details settings intent for the activity's own package. Request
                // code 123 brings the result back to that activity's onActivityResult.
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",  ((PermissionActivity_SoManyGirls) target).getPackageName(), null);
                intent.setData(uri);
                ((PermissionActivity_SoManyGirls) target).startActivityForResult(intent, 123);
                return;
            // For list items, position is the chosen index. For dialog buttons it is a negative
            // BUTTON_ constant, which is stored as it is.
            case 1:
                ((AtomicInteger) target).set(position);
                return;
            case 2:
                ((DebugDialogTask) target).execute();
                return;
            default:
                // Any action other than 0, 1 or 2 lands here and opens a fixed help address with
                // the holder's context.
                LinkOpener.open(((DebugDialogHolder) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }
    }
}
