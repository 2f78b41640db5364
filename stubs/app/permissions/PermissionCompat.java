/** Stand-in for androidx.core's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions. */
package app.permissions;

import android.app.Activity;
import android.content.Context;

public final class PermissionCompat {
    private PermissionCompat() {}

    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
