/*
 * Shows a screen whose button is handled by MultiClickListener with number 5, and handles the
 * result of permission request code 123. If both requested permissions are granted, it hands the
 * start screen to the ad controller. If either is refused and the system will no longer ask for
 * both, it shows a dialog that cannot be dismissed and that points to settings.
 */
package com.velneto.randomcall.videocall.Screen;

import android.content.Intent;
import android.os.Bundle;

import app.ads.SplashAdController;

import com.velneto.randomcall.videocall.R;

import ui.handlers.DialogClickListener;

import app.ui.MultiClickListener;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity_SoManyGirls extends AppCompatActivity {
    /**
     * Passed to DialogClickListener as its number.
     */
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.permissionsc_somanygirls);
        findViewById(R.id.btn)
                .setOnClickListener(new MultiClickListener(5, this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores the results of any request other than 123.
        if (requestCode != 123) {
            return;
        }
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted. For example, 0 + -1 = -1 takes the refusal branch.
        if (grantResults.length <= 0 || grantResults[0] + grantResults[1] != 0) {
            // When the system will no longer prompt for either permission, the user is sent to
            // settings. Otherwise, and when the request was interrupted and the arrays are empty,
            // this returns silently.
            if (grantResults.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(permissions[1])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Sets the dialog's title, message, cancelable flag and positive button on the
                // builder's params directly.
                AlertController.AlertParams params = builder.params;
                params.mTitle = "Change Permissions in Settings";
                params.mMessage = "Click SETTINGS to Manually Set\n\nPermission needed for use this app";
                params.mCancelable = false;
                DialogClickListener settingsListener = new DialogClickListener(defaultCode, this);
                params.mPositiveButtonText = "SETTINGS";
                params.mPositiveButtonListener = settingsListener;
                builder.create()
                        .show();
                return;
            }
            return;
        }
        openStartScreen();
    }

    /**
     * Hands a new SplashAdController this activity and an intent for StartActivity.
     */
    public final void openStartScreen() {
        new SplashAdController().showAd(this, new Intent(this,
                StartActivity_SoManyGirls.class));
    }
}
