package call;

import android.util.Log;

import com.velneto.randomcall.videocall.PVideocall.CallAc_SoManyGirls;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Ends the video call when its video ends or cannot be played: the player is released and the
 * screen closed, as a hang up does.
 */
public final class PlayerEventListener implements Player.EventListener {
    public final CallAc_SoManyGirls activity;

    public PlayerEventListener(CallAc_SoManyGirls activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == SimpleExoPlayer.STATE_ENDED) {
            endCall();
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        Log.e("PlayerEventListener", "Video call playback failed: " + error);
        endCall();
    }

    private void endCall() {
        activity.player.release();
        activity.finish();
    }
}
