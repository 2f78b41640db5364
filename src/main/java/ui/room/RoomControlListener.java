/*
 * Dispatches control-bar button clicks for RoomControlFragment by the type fixed at construction.
 * Types 0 and 1 both open the report dialog. Type 2 toggles the fragment's muted flag, swaps the
 * mute button icon and enables or disables the local audio track. Type 3 ends the call and
 * finishes the activity, and any higher type switches the camera. All branches reach media through
 * fragment.activity.manager.mediaSession, so the fragment must be attached.
 */
package ui.room;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import kotlin.jvm.internal.Intrinsics;
import com.velneto.randomcall.videocall.LiCall.RoomClient;

import media.MediaSession;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;

import rtc.RtcSettings;

public final class RoomControlListener implements View.OnClickListener {
    public RoomControlListener(RoomControlFragment roomControlFragment, int type) {
        this.type = type;
        this.fragment = roomControlFragment;
    }

    public final int type;
    public final RoomControlFragment fragment;


    @Override
    public final void onClick(View view) {
        Drawable drawable;
        switch (this.type) {
            case 0:
                // The report button and the block button open the same dialog; blocking happens
                // only through its confirm button.
                RoomControlFragment.showReportDialog(this.fragment);
                return;
            case 1:
                RoomControlFragment.showReportDialog(this.fragment);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.muted = !fragment.muted;
                // Ends up equal to the new muted value: after a tap that makes muted false, the
                // audio track is disabled.
                boolean audioEnabled = false;
                if (fragment.muted) {
                    Intrinsics.checkNotNull(fragment.activity);
                    drawable = ContextCompat.getDrawable(fragment.activity, R.drawable.ic_mute_somanygirls);
                    // The icon is sized to a square of RoomClient.iconSize on each side; a null
                    // drawable skips sizing and clears the button image.
                    if (drawable != null) {
                        Intrinsics.checkNotNull(fragment.activity);
                        int width = RoomClient.iconSize(fragment.activity);
                        Intrinsics.checkNotNull(fragment.activity);
                        drawable.setBounds(0, 0, width, RoomClient.iconSize(fragment.activity));
                    }
                } else {
                    Intrinsics.checkNotNull(fragment.activity);
                    drawable = ContextCompat.getDrawable(fragment.activity, R.drawable.ic_un_mute_somanygirls);
                    if (drawable != null) {
                        Intrinsics.checkNotNull(fragment.activity);
                        int width = RoomClient.iconSize(fragment.activity);
                        Intrinsics.checkNotNull(fragment.activity);
                        drawable.setBounds(0, 0, width, RoomClient.iconSize(fragment.activity));
                    }
                }
                Intrinsics.checkNotNull(fragment.muteButton);
                fragment.muteButton.setImageDrawable(drawable);
                Intrinsics.checkNotNull(fragment.activity);


                if (fragment.muted) {
                    audioEnabled = true;
                }
                // An unset manager throws here after the flag and icon have already changed, while
                // a missing session or audio track is skipped without error.
                RtcSettings rtcSettings = fragment.activity.manager;
                if (rtcSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                MediaSession mediaSession = rtcSettings.mediaSession;
                if (mediaSession != null) {
                    MediaStreamTrack mediaStreamTrack = mediaSession.audioTrack;
                    if (mediaStreamTrack != null) {
                        mediaStreamTrack.setEnabled(audioEnabled);
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityCallCamera_SoManyGirls callActivity = fragment.activity;
                Intrinsics.checkNotNull(callActivity);
                // endCall runs before finish, matching the block path in ReportDialogListener.
                callActivity.endCall();
                Intrinsics.checkNotNull(fragment.activity);
                fragment.activity.finish();
                return;
            // Covers every type other than 0–3; the fragment only creates type 4 for the
            // switch-camera button.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(fragment.activity);
                RtcSettings settings = fragment.activity.manager;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                MediaSession session = settings.mediaSession;
                if (session != null) {
                    CameraVideoCapturer cameraVideoCapturer = session.videoCapturer;
                    if (cameraVideoCapturer != null) {
                        // A null handler means the camera switch result is not reported back to
                        // this code.
                        cameraVideoCapturer.switchCamera(null);
                    }
                }
                return;
        }
    }
}
