/*
 * Acts as a waiting screen. While the progress bar fills, the mode string picks one path: a
 * network request for the room video, a delayed action after 3 seconds, an error toast, a dialog
 * that cannot be dismissed, or a jump to the splash screen. All delayed work goes through
 * mainHandler, which is cleared on back and on destroy so the delayed action cannot fire after the
 * screen has left.
 */
package com.velneto.randomcall.videocall.Screen;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.actions.ActionRunnable;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.R;
import kotlin.jvm.internal.Intrinsics;
import com.velneto.randomcall.videocall.LiCall.RoomClient;

import ui.handlers.ConnectCallback;

import app.ui.MultiClickListener;
import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;

/**
 * Shows a 4-second progress animation, then takes a different path depending on the string in
 * RemoteConfig.console.
 */
public class ConnectActivity_SoManyGirls extends AppCompatActivity {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 100 sets RESULT_OK whatever resultCode was received. setResult does not
        // close this screen.
        if (requestCode == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Removes the pending action that mode "2" posted, so it does not fire after the user
        // leaves.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_start_somanygirls);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        final ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 100);
        progressAnimator.setDuration(4000);
        progressAnimator.setAutoCancel(true);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        // The switch compares with equals, so a null console would throw a NullPointerException
        // here.
        String mode = RemoteConfig.console;
        switch (mode) {
            case "1":
                // Intrinsics.checkNotNull throws if getVideo returned null. That exception, or any
                // other raised while building or queueing the call, is caught and sends the user
                // back, which also clears the handler.
                try {
                    Call video = RoomClient.api()
                            .getVideo("roomid");
                    Intrinsics.checkNotNull(video);
                    video.enqueue(new ConnectCallback(this));
                    return;
                } catch (Exception e) {
                    onBackPressed();
                    return;
                }
            case "2":
                // Runs 3000 ms after start, before the 4000 ms animation completes.
                mainHandler.postDelayed(new ActionRunnable(16, this), 3000);
                return;
            case "3":
                Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
                finish();
                return;
            case "000":
                // Neither back nor an outside tap closes this dialog, so the done button's
                // listener with number 4 is the only way on.
                final Dialog dialog = new Dialog(this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View dialogView = getLayoutInflater().inflate(R.layout.dia_people_call_somanygirls, null);
                Rect rectangle = new Rect();
                Window window = getWindow();
                window.getDecorView()
                        .getWindowVisibleDisplayFrame(rectangle);
                // Sets the dialog's minimum width to 90% of the visible frame, so a 1080 px frame
                // gives 972 px.
                dialogView.setMinimumWidth((int) (rectangle.width() * 0.90f));
                dialog.setContentView(dialogView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                ((Button) dialogView.findViewById(R.id.done))
                        .setOnClickListener(new MultiClickListener(4, this));
                dialog.show();
                return;
            // Any other value, including an empty string, goes to the splash screen.
            default:
                startActivity(new Intent(this, SplashActivity_SoManyGirls.class));
                finish();
                return;
        }
    }

    @Override
    public final void onDestroy() {
        Log.e("destroy", "resume");
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
