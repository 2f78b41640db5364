package ui.handlers;

import services.AppServices;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;

import helpers.ErrorReporter;
import helpers.ResultHolder;
import helpers.TaskHandle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The type of target depends on action: 0 expects a PermissionActivity_SoManyGirls, 1 an
 * AtomicInteger, 2 a TaskHandle, and any other value a ResultHolder. A mismatch throws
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
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",  ((PermissionActivity_SoManyGirls) target).getPackageName(), null);
                intent.setData(uri);
                ((PermissionActivity_SoManyGirls) target).startActivityForResult(intent, 123);
                return;
            case 1:
                ((AtomicInteger) target).set(position);
                return;
            case 2:
                ((TaskHandle) target).execute();
                return;
            default:
                ErrorReporter reporter = AppServices.instance.errorReporter;
                ErrorReporter.report(((ResultHolder) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }
    }
}
