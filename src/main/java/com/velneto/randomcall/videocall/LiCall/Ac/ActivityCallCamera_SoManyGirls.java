package com.velneto.randomcall.videocall.LiCall.Ac;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import app.actions.ActionRunnable;
import app.ui.MultiClickListener;

import base.HostActivity;

import com.velneto.randomcall.videocall.R;

import media.MediaSession;

import rtc.RtcRegistry;
import rtc.RtcSettings;

import ui.room.RoomControlFragment;

/**
 * The live call: the RTC session's microphone and camera (the camera only when "videoEnable" is
 * set), its own mute toggle and the room controls. endCall releases the session's media and leaves
 * the room; leaving the screen ends the call too.
 */
public class ActivityCallCamera_SoManyGirls extends HostActivity {
    /** When set, mute changes are logged. */
    public static boolean debugMode;

    public boolean muted;
    public RtcSettings manager;
    public ImageView muteIcon;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_camera_somanygirls);
        manager = RtcRegistry.settings;
        MediaSession session = manager.mediaSession;
        if (session != null && session.videoCapturer != null && getIntent().getBooleanExtra("videoEnable", false)) {
            session.startVideo(this);
        }
        muteIcon = findViewById(R.id.call_mute);
        muteIcon.setOnClickListener(new MultiClickListener(3, this));
        attachFragment(new RoomControlFragment(), findViewById(R.id.room_control_container));
    }

    /** Turns the microphone's track off (muted) or on, and shows it on the mute icon. */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (debugMode) {
            Log.d("ActivityCallCamera", "muted: " + muted);
        }
        MediaSession session = manager.mediaSession;
        if (session != null && session.audioTrack != null) {
            session.audioTrack.setEnabled(!muted);
        }
        muteIcon.setImageResource(muted ? R.drawable.ic_mute_somanygirls : R.drawable.ic_un_mute_somanygirls);
    }

    /** Releases the session's media and leaves the room; a second call does nothing. */
    public void endCall() {
        MediaSession session = manager.mediaSession;
        if (session != null) {
            new ActionRunnable(14, session).run();
            manager.mediaSession = null;
        }
    }

    @Override
    public void onDestroy() {
        endCall();
        super.onDestroy();
    }
}
