/*
 * Handles clicks on the report dialog's two buttons. Type 0 only closes the dialog if it is
 * showing. Any other type closes it, shows a "User Blocked" toast, ends the call on the fragment's
 * activity and finishes that activity.
 */
package ui.room;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;

public final class ReportDialogListener implements View.OnClickListener {
    public ReportDialogListener(RoomControlFragment roomControlFragment, Dialog dialog, int type) {
        this.type = type;
        this.fragment = roomControlFragment;
        this.dialog = dialog;
    }

    public final int type;

    public final RoomControlFragment fragment;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            default:
                dialog.dismiss();

                // fragment.activity is assigned in RoomControlFragment.onAttach, so this path
                // needs the fragment to have been attached.
                Toast.makeText(fragment.activity, "User Blocked", Toast.LENGTH_SHORT).show();
                ActivityCallCamera_SoManyGirls activity = fragment.activity;

                // The call is ended before the activity finishes.
                activity.endCall();
                activity.finish();
                return;
        }
    }
}
