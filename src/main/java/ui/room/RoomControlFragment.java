/*
 * Call-screen control bar fragment. onAttach stores the hosting call activity, and onCreateView
 * inflates the layout and gives each of five buttons a RoomControlListener whose type selects its
 * action. The report and block buttons both open the report dialog, whose two buttons are handled
 * by ReportDialogListener. The mute state lives here in muted and is changed only by the listener.
 */
package ui.room;

import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import kotlin.jvm.internal.Intrinsics;

public final class RoomControlFragment extends Fragment {
    public final static int NO_FLAGS;
    public ActivityCallCamera_SoManyGirls activity;
    public ImageView blockButton;
    public ImageView hangUpButton;
    public ImageView muteButton;
    /**
     * The listener flips this flag and then enables the audio track when it is true, so starting
     * at true means the first tap disables the track and shows the unmute icon.
     */
    public boolean muted = true;
    public ImageView reportButton;
    public View rootView;
    public ImageView switchCameraButton;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Builds a transparent-styled dialog whose reno button gets type 0 (dismiss only) and whose
     * reyes button gets type 1 (block: toast, end call, finish).
     */
    public static void showReportDialog(RoomControlFragment fragment) {
        Dialog dialog = new Dialog(fragment.activity, R.style.Transparent);
        dialog.setContentView(R.layout.report_dailog_somanygirls);
        dialog.findViewById(R.id.reno)
                .setOnClickListener(new ReportDialogListener(fragment, dialog, 0));
        dialog.findViewById(R.id.reyes)
                .setOnClickListener(new ReportDialogListener(fragment, dialog, 1));

        dialog.show();
    }


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The activity is null when there is no host, and a host activity of any other class
        // causes a ClassCastException here.
        this.activity = (ActivityCallCamera_SoManyGirls) (mHost == null ? null : mHost.mActivity);
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_room_control_single,
                container, false);

        muteButton = rootView.findViewById(R.id.wr_switch_mute);
        hangUpButton = rootView.findViewById(R.id.wr_switch_hang_up);
        switchCameraButton = rootView.findViewById(R.id.wr_switch_camera);
        this.reportButton = rootView.findViewById(R.id.img_report);
        this.blockButton = rootView.findViewById(R.id.img_block);
        // Listener types: 0 report, 1 block, 2 mute toggle, 3 hang up, 4 switch camera.
        reportButton.setOnClickListener(new RoomControlListener(this, 0));
        blockButton.setOnClickListener(new RoomControlListener(this, 1));


        // A missing mute or hang-up view throws at this check instead of failing later in a click.
        Intrinsics.checkNotNull(this.muteButton);
        muteButton.setOnClickListener(new RoomControlListener(this, 2));
        Intrinsics.checkNotNull(this.hangUpButton);
        this.hangUpButton.setOnClickListener(new RoomControlListener(this, 3));
        if (switchCameraButton != null) {
            switchCameraButton.setOnClickListener(new RoomControlListener(this, 4));
            return rootView;
        }
        // Reached only when the switch-camera view is absent from the layout, so the view is never
        // returned in that case.
        Intrinsics.throwUninitializedPropertyAccessException("wr_switch_camera");
        throw null;
    }
}
