/*
 * Handles clicks for several unrelated views in one class. The kind fixed at construction picks
 * the action and decides what target is cast to, so a kind paired with the wrong target type fails
 * with ClassCastException only at click time. Kind 0 sends alert dialog button messages, 1
 * collapses a toolbar's expanded action view, 2 and 4 open the link in RemoteConfig.loaderSec, 3
 * toggles mute on a call screen, 5 checks permissions before moving on, 6 dismisses a dialog and 7
 * closes an ad overlay activity. No state is kept between clicks besides the two final fields.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.MaterialCalendar;

import com.google.android.gms.ads.internal.overlay.AdOverlayDelegate;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 7 falls to the default branch.
     */
    public final int kind;
    /**
     * The object acted on; its required type depends on kind, as cast in each case.
     */
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Message positiveMessage;
        MenuItemImpl expandedItem = null;
        switch (kind) {
            case 0:
                AlertController controller = (AlertController) target;
                Message message = null;
                // Only a click on the positive button with a stored positiveMessage produces a
                // message to send; negative and neutral clicks build no message here and go
                // straight to the handler step below.
                if (v != controller.positiveButton || (positiveMessage = controller.positiveMessage) == null) {
                    if (v == controller.negativeButton) {
                        controller.getClass();
                    } else if (v == controller.neutralButton) {
                        controller.getClass();
                    }
                } else {
                    // Message.obtain(positiveMessage) sends a copy, so the stored message stays
                    // usable for later clicks.
                    message = Message.obtain(positiveMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs for every button click whichever button it was, posting what 1 with the
                // dialog to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 1:
                // If there is no presenter, or it has no current expanded item, the click does
                // nothing.
                Toolbar.ExpandedActionViewMenuPresenter presenter = ((Toolbar) target).mExpandedMenuPresenter;
                if (presenter != null) {
                    expandedItem = presenter.mCurrentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 2:
                // Opens the configured link directly, or treats it as a package id for the store page
                String link = RemoteConfig.loaderSec;
                if (link == null || !link.contains("http")) {
                    if (link == null) {
                        Toast.makeText((Activity) target, "Please try after some time!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        ((Activity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        ((Activity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                        return;
                    }
                } else {
                    // If no activity can handle the parsed URI, a toast is shown instead.
                    try {
                        ((Activity) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText((Activity) target, "Please try after some time!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            case 3:
                ActivityCallCamera_SoManyGirls callActivity = (ActivityCallCamera_SoManyGirls) target;
                // Throws if callActivity is null, before the mute flag is touched.
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Flips the current state: muted becomes unmuted and the reverse.
                callActivity.setMuted(!callActivity.muted);
                return;
            case 4:
                // Same flow as kind 2, with target cast to ConnectActivity_SoManyGirls.
                String connectLink = RemoteConfig.loaderSec;
                if (connectLink == null || !connectLink.contains("http")) {
                    if (connectLink == null) {
                        Toast.makeText((ConnectActivity_SoManyGirls) target, "Please try after some time!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        ((ConnectActivity_SoManyGirls) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + connectLink)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        ((ConnectActivity_SoManyGirls) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + connectLink)));
                        return;
                    }
                } else {
                    try {
                        ((ConnectActivity_SoManyGirls) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(connectLink)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText((ConnectActivity_SoManyGirls) target, "Please try after some time!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            case 5:
                PermissionActivity_SoManyGirls permissionActivity = (PermissionActivity_SoManyGirls) target;
                // The push animation starts on the clicked view before any permission check, so it
                // plays whether or not a request follows.
                v.startAnimation(AnimationUtils.loadAnimation(permissionActivity, R.anim.viewpush_somanygirls));
                // Requests the missing permissions, otherwise moves on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is
                    // nonzero exactly when at least one permission is missing; for example, camera
                    // granted and audio denied gives 0 + -1 + 0 + 0 = -1, which leads to a
                    // request. API 33 and up checks media audio and notifications where older
                    // versions check external storage.
                    if (ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.RECORD_AUDIO) + ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.READ_MEDIA_AUDIO) + ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.POST_NOTIFICATIONS) != 0) {
                        // Request code 123 is returned in the activity's permission result
                        // callback; openStartScreen is not called on this path.
                        ActivityCompat.requestPermissions(permissionActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS}, 123);
                        return;
                    }
                } else if (ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.RECORD_AUDIO) + ContextCompat.checkSelfPermission(permissionActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    ActivityCompat.requestPermissions(permissionActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                    return;
                }
                // Reached only when every permission checked for this API level is already
                // granted.
                permissionActivity.openStartScreen();
                return;
            case 6:
                ((Dialog) target).dismiss();
                return;
            case 7:
                AdOverlayDelegate delegate = (AdOverlayDelegate) target;
                // The close reason is set to 2 before the activity finishes.
                delegate.closeReason = 2;
                delegate.activity.finish();
                return;
            default:
                // Every kind not listed above ends up here, so target must be a MaterialCalendar. A
                // selector of 2 calls setSelector(1), one of 1 calls setSelector(2), and any other
                // value does nothing.
                MaterialCalendar picker = (MaterialCalendar) target;
                int mode = picker.calendarSelector;
                if (mode == 2) {
                    picker.setSelector(1);
                    return;
                } else if (mode == 1) {
                    picker.setSelector(2);
                    return;
                } else {
                    return;
                }
        }
    }
}
