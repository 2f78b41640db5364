package ui.room;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.jn1;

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
                RoomControlFragment.showReportDialog(this.fragment);
                return;
            case 1:
                RoomControlFragment.showReportDialog(this.fragment);
                return;
            case 2:
                int noFlags3 = RoomControlFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.muted = !fragment.muted;
                boolean audioEnabled = false;
                if (fragment.muted) {
                    Intrinsics.checkNotNull(fragment.activity);
                    drawable = ContextCompat.getDrawable(fragment.activity, R.drawable.ic_mute_somanygirls);
                    if (drawable != null) {
                        Intrinsics.checkNotNull(fragment.activity);
                        int width = jn1.i(fragment.activity);
                        Intrinsics.checkNotNull(fragment.activity);
                        drawable.setBounds(0, 0, width, jn1.i(fragment.activity));
                    }
                } else {
                    Intrinsics.checkNotNull(fragment.activity);
                    drawable = ContextCompat.getDrawable(fragment.activity, R.drawable.ic_un_mute_somanygirls);
                    if (drawable != null) {
                        Intrinsics.checkNotNull(fragment.activity);
                        int width = jn1.i(fragment.activity);
                        Intrinsics.checkNotNull(fragment.activity);
                        drawable.setBounds(0, 0, width, jn1.i(fragment.activity));
                    }
                }
                ImageView imageView = fragment.muteButton;
                Intrinsics.checkNotNull(imageView);
                imageView.setImageDrawable(drawable);
                ActivityCallCamera_SoManyGirls activityCallCamera_SoManyGirls = fragment.activity;
                Intrinsics.checkNotNull(activityCallCamera_SoManyGirls);


                if (fragment.muted) {
                    audioEnabled = true;
                }
                RtcSettings rtcSettings = activityCallCamera_SoManyGirls.manager;
                if (rtcSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                MediaSession remoteViewHolder = rtcSettings.mediaSession;
                if (remoteViewHolder != null) {
                    MediaStreamTrack mediaStreamTrack = remoteViewHolder.audioTrack;
                    if (mediaStreamTrack != null) {
                        mediaStreamTrack.setEnabled(audioEnabled);
                    }
                }
                return;
            case 3:
                int noFlags4 = RoomControlFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityCallCamera_SoManyGirls callActivity = fragment.activity;
                Intrinsics.checkNotNull(callActivity);
                callActivity.endCall();
                Intrinsics.checkNotNull(fragment.activity);
                ActivityCallCamera_SoManyGirls activity = fragment.activity;
                Intrinsics.checkNotNull(activity);
                activity.finish();
                return;
            default:
                int noFlags5 = RoomControlFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityCallCamera_SoManyGirls activityCallCamera_SoManyGirls2 = fragment.activity;
                Intrinsics.checkNotNull(activityCallCamera_SoManyGirls2);
                RtcSettings rtcSettings2 = activityCallCamera_SoManyGirls2.manager;
                if (rtcSettings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                MediaSession remoteViewHolder2 = rtcSettings2.mediaSession;
                if (remoteViewHolder2 != null) {
                    CameraVideoCapturer cameraVideoCapturer = remoteViewHolder2.i;
                    if (cameraVideoCapturer != null) {
                        cameraVideoCapturer.switchCamera(null);
                    }
                }
                return;
        }
    }
}
