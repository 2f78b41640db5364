/*
 * Handles every click on the video call screen, one instance per button, bound to the screen and
 * the kind it was made with. Each click runs one branch of the switch, which reads and changes the
 * screen's own fields: its player, report dialog, mute and speaker flags, and its buttons. Kinds 0
 * and 5 share hangUp. Kind 1 also releases the player, but opens a new call screen before closing
 * this one.
 */
package call;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import com.velneto.randomcall.videocall.PVideocall.CallAc_SoManyGirls;
import com.velneto.randomcall.videocall.R;

/**
 * The video call screen's clicks, picked by kind: 0 blocks (report dialog "yes"), 1 goes on to the
 * next call, 2 hides and 3 shows the own-camera preview, 4 mutes or unmutes the microphone, 5
 * hangs up, 6 and 7 open the report dialog, 8 turns the speaker on or off, 9 closes the report
 * dialog ("no").
 */
public final class CallClickListener implements View.OnClickListener {
    public final CallAc_SoManyGirls activity;
    public final int kind;

    public CallClickListener(CallAc_SoManyGirls activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The AudioManager is fetched on every click, though only kinds 4 and 8 use it.
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        switch (kind) {
            case 0:
                // The dialog is dismissed before hangUp closes the screen, so it is not left
                // showing.
                activity.reportDialog.dismiss();
                Toast.makeText(activity, "User Blocked", Toast.LENGTH_SHORT).show();
                hangUp();
                return;
            case 1:
                // A fresh screen picks another random video.
                activity.player.release();
                activity.startActivity(new Intent(activity, CallAc_SoManyGirls.class));
                activity.finish();
                return;
            case 2:
                // Kinds 2 and 3 swap the two toggle buttons, so only the one that undoes the
                // current state is visible.
                activity.previewContainer.setVisibility(View.GONE);
                activity.visibleButton.setVisibility(View.GONE);
                activity.unvisibleButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                activity.previewContainer.setVisibility(View.VISIBLE);
                activity.unvisibleButton.setVisibility(View.GONE);
                activity.visibleButton.setVisibility(View.VISIBLE);
                return;
            case 4:
                // The flag is flipped first and then applied to both the microphone and the icon;
                // for example, false becomes true, the microphone is muted and the mute icon is
                // shown.
                activity.isMuted = !activity.isMuted;
                audioManager.setMicrophoneMute(activity.isMuted);
                activity.unmuteButton.setImageResource(activity.isMuted
                        ? R.drawable.ic_mute_somanygirls : R.drawable.ic_un_mute_somanygirls);
                return;
            case 5:
                hangUp();
                return;
            case 6:
            case 7:
                CallAc_SoManyGirls.showReportDialog(activity);
                return;
            case 8:
                // The button's selected state mirrors the new speaker flag.
                activity.isSpeakerOn = !activity.isSpeakerOn;
                audioManager.setSpeakerphoneOn(activity.isSpeakerOn);
                activity.speakerButton.setSelected(activity.isSpeakerOn);
                return;
            // Reached by kind 9 and by any kind not listed above.
            default:
                activity.reportDialog.dismiss();
                return;
        }
    }

    /**
     * The player is released before the screen finishes.
     */
    private void hangUp() {
        activity.player.release();
        activity.finish();
    }
}
