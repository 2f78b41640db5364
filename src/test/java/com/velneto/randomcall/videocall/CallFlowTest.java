/*
 * Drives the connect screen, the recorded-video call screen and the ad gate in front of the next
 * screen under Robolectric, moving the main looper's clock in small steps so delays can be checked
 * to the tenth of a second. Each test sets shared static state (RemoteConfig.console,
 * SplashActivity_SoManyGirls.retryLimit, the test ad-fill switch, the people list), and tearDown
 * resets it so no test inherits another's. Opened screens are read from the application's queue of
 * started intents. In these tests retryLimit acts as a gate: at 1 the next screen opens directly
 * and the gate moves to 2; at 2 an ad is tried, and only a shown ad moves it back to 1.
 */
package com.velneto.randomcall.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import app.ads.ExitAdHolder;
import app.ads.SplashAdController;
import call.CameraPreview;
import common.RemoteConfig;
import com.velneto.randomcall.videocall.PVideocall.CallAc_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.GenderActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.MainActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

import java.time.Duration;

import com.google.android.exoplayer2.SimpleExoPlayer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The connect screen, the video call and the interstitial step. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    /**
     * Compared with started(), which yields the started component's class name.
     */
    private static final String CALL = CallAc_SoManyGirls.class.getName();
    private static final String MAIN = MainActivity_SoManyGirls.class.getName();

    @Before
    public void setUp() {
        // With the Choreographer paused, frame callbacks wait for the clock to move instead of
        // running at once, so idleFor's steps decide when traversals and the posts behind them
        // run.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Resets every static the tests write, including the ad dialogs and pending intents held
        // by both ad holders and the registered camera infos.
        com.google.android.gms.ads.TestFill.fillLoads = false;
        RemoteConfig.console = "";
        RemoteConfig.loaderSec = "";
        StartActivity_SoManyGirls.peopleList.clear();
        SplashActivity_SoManyGirls.retryLimit = 2;
        SplashActivity_SoManyGirls.splashAd = null;
        SplashActivity_SoManyGirls.exitAd = null;
        SplashActivity_SoManyGirls.interstitialAd = null;
        SplashActivity_SoManyGirls.secondInterstitialAd = null;
        SplashAdController.loadingDialog = null;
        SplashAdController.nextIntent = null;
        ExitAdHolder.loadingDialog = null;
        ExitAdHolder.nextIntent = null;
        ShadowCamera.clearCameraInfo();
    }

    /** Lets time pass in 10 ms steps, so frames (and the traversals that hold up posts) come as time goes. */
    private static void idleFor(long ms) {
        // Rounds up to whole 10 ms steps: idleFor(2900) runs 290 steps, while idleFor(5) still
        // runs one full 10 ms step.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static String started() {
        // Pops one intent, so each call consumes it; null means nothing opened since the previous
        // call.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the screen through create, start and resume; idle() then runs work posted
        // with no delay.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A call counts as ended when its screen finishes, the player has dropped its media source and
     * play-when-ready is off.
     */
    private static void assertCallEnded(CallAc_SoManyGirls call) {
        assertTrue(call.isFinishing());
        assertNull(call.player.player.internalPlayer.mediaSource);
        assertFalse(call.player.getPlayWhenReady());
    }

    @Test
    public void connectTwoOpensTheCallDirectlyThenThroughTheInterstitialStep() {
        // Console "2" with the gate at 1 takes the direct path: nothing is started at 2900 ms, the
        // call starts at 3000 ms, and the gate becomes 2.
        RemoteConfig.console = "2";
        SplashActivity_SoManyGirls.retryLimit = 1;
        ConnectActivity_SoManyGirls direct = open(ConnectActivity_SoManyGirls.class);
        idleFor(2900);
        assertNull(started());
        idleFor(100);
        assertEquals(CALL, started());
        assertTrue(direct.isFinishing());
        assertEquals(2, SplashActivity_SoManyGirls.retryLimit);

        // No ad fills: the dialog for 2 s, then the call; the gate stays at 2.
        ConnectActivity_SoManyGirls gated = open(ConnectActivity_SoManyGirls.class);
        // With the gate at 2 and no fill, the wait dialog appears at 3000 ms and stays until 3000
        // + 2000 = 5000 ms, when it closes and the call starts.
        idleFor(3000);
        Dialog wait = ExitAdHolder.loadingDialog;
        assertTrue(wait.isShowing());
        idleFor(1900);
        assertNull(started());
        idleFor(100);
        assertFalse(wait.isShowing());
        assertEquals(CALL, started());
        assertTrue(gated.isFinishing());
        assertEquals(2, SplashActivity_SoManyGirls.retryLimit);

        // A Mobile Ads interstitial fills: it is shown, and its dismissal opens the call.
        com.google.android.gms.ads.TestFill.fillLoads = true;
        ConnectActivity_SoManyGirls shown = open(ConnectActivity_SoManyGirls.class);
        idleFor(5000);
        assertEquals(CALL, started());
        assertTrue(shown.isFinishing());
        // A shown ad lowers the gate to 1 for the next pass.
        assertEquals(1, SplashActivity_SoManyGirls.retryLimit);
    }

    @Test
    public void backOnTheConnectScreenCancelsThePendingCall() {
        RemoteConfig.console = "2";
        SplashActivity_SoManyGirls.retryLimit = 1;
        ConnectActivity_SoManyGirls connect = open(ConnectActivity_SoManyGirls.class);
        // Back at 1000 ms comes before the 3000 ms timer; 5000 more ms start nothing, and the gate
        // stays 1 because the direct path never ran.
        idleFor(1000);
        connect.onBackPressed();
        idleFor(5000);
        assertTrue(connect.isFinishing());
        assertNull(started());
        assertEquals(1, SplashActivity_SoManyGirls.retryLimit);
    }

    @Test
    public void otherConsoleValuesShowAnErrorTheBlockingDialogOrTheSplash() {
        // Console "3" closes the screen at once with a toast.
        RemoteConfig.console = "3";
        assertTrue(open(ConnectActivity_SoManyGirls.class).isFinishing());
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());

        // Console "000" shows a dialog that can't be cancelled; its done button opens
        // RemoteConfig.loaderSec as the intent's data.
        RemoteConfig.console = "000";
        RemoteConfig.loaderSec = "https://promo.test/page";
        ConnectActivity_SoManyGirls blocked = open(ConnectActivity_SoManyGirls.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.done).performClick();
        assertEquals(Uri.parse("https://promo.test/page"), shadowOf(blocked).getNextStartedActivity().getData());

        // Any other value, such as "9", closes the screen and opens the splash.
        RemoteConfig.console = "9";
        assertTrue(open(ConnectActivity_SoManyGirls.class).isFinishing());
        assertEquals(SplashActivity_SoManyGirls.class.getName(), started());
    }

    /**
     * w360dp at xxhdpi (3 px per dp) makes a 1080 px wide screen, which the preview size below is
     * derived from.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void videoCallPlaysAListedVideoNextToTheFrontCameraPreview() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Only a front camera exists, under id 1, so the opened camera's facing shows which one
        // the screen chose.
        ShadowCamera.addCameraInfo(1, front);
        // A one-entry list leaves only this video to pick.
        StartActivity_SoManyGirls.peopleList.add("https://media.test/only.mp4");
        var controller = Robolectric.buildActivity(CallAc_SoManyGirls.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        CallAc_SoManyGirls call = controller.get();
        assertEquals(Uri.parse("https://media.test/only.mp4"), call.player.player.internalPlayer.mediaSource.uri);
        assertTrue(call.player.getPlayWhenReady());
        assertEquals(SimpleExoPlayer.STATE_READY, call.player.getPlaybackState());

        // 30% of 1080 px wide, 3/2 of that high, holding the front camera's preview.
        assertEquals(324, call.previewContainer.getLayoutParams().width);
        assertEquals(486, call.previewContainer.getLayoutParams().height);
        Camera.CameraInfo opened = new Camera.CameraInfo();
        Camera.getCameraInfo(ShadowCamera.getLastOpenedCameraId(), opened);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, opened.facing);
        CameraPreview preview = (CameraPreview) call.previewContainer.getChildAt(0);
        Camera first = call.camera;
        // The fake surface holder fires no callbacks on its own, so the helper delivers
        // surfaceCreated for the camera to attach its display.
        surfaceCreated(preview);
        assertSame(preview.getHolder(), shadowOf(first).getPreviewDisplay());

        // Pause releases the camera; resume opens it again for the same preview.
        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        // Resume opens a new Camera object, which must be attached to the same preview again.
        controller.resume();
        assertNotSame(first, call.camera);
        surfaceCreated(preview);
        assertSame(preview.getHolder(), shadowOf(call.camera).getPreviewDisplay());
        assertTrue(shadowOf(call.camera).isPreviewing());

        call.onBackPressed();
        assertCallEnded(call);

        // Destroyed without the back key, as on a rotation, a screen still releases its player.
        CallAc_SoManyGirls destroyed = Robolectric.buildActivity(CallAc_SoManyGirls.class).setup().pause().stop().destroy().get();
        assertNull(destroyed.player.player.internalPlayer.mediaSource);
        assertFalse(destroyed.player.getPlayWhenReady());
    }

    private static void surfaceCreated(CameraPreview preview) {
        // Hands the preview's own holder to every callback registered on the fake holder.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    @Test
    public void callControlsActOnTheCall() {
        CallAc_SoManyGirls call = open(CallAc_SoManyGirls.class);
        // No list is seeded here: opening the call fills peopleList with 11 entries and plays the
        // one chosen as videoUrl.
        assertEquals(11, StartActivity_SoManyGirls.peopleList.size());
        assertEquals(call.videoUrl, call.player.player.internalPlayer.mediaSource.uri.toString());
        assertTrue(StartActivity_SoManyGirls.peopleList.contains(call.videoUrl));

        // Hiding the preview swaps the visible button for the unvisible one; the second button
        // restores both.
        call.visibleButton.performClick();
        assertEquals(View.GONE, call.previewContainer.getVisibility());
        assertEquals(View.GONE, call.visibleButton.getVisibility());
        assertEquals(View.VISIBLE, call.unvisibleButton.getVisibility());
        call.unvisibleButton.performClick();
        assertEquals(View.VISIBLE, call.previewContainer.getVisibility());
        assertEquals(View.VISIBLE, call.visibleButton.getVisibility());
        assertEquals(View.GONE, call.unvisibleButton.getVisibility());

        AudioManager audio = call.getSystemService(AudioManager.class);
        // The first click mutes the microphone and shows the mute icon; the second undoes both.
        call.unmuteButton.performClick();
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.ic_mute_somanygirls, shadowOf(call.unmuteButton.getDrawable()).getCreatedFromResId());
        call.unmuteButton.performClick();
        assertFalse(audio.isMicrophoneMute());
        assertEquals(R.drawable.ic_un_mute_somanygirls, shadowOf(call.unmuteButton.getDrawable()).getCreatedFromResId());
        call.speakerButton.performClick();
        assertTrue(audio.isSpeakerphoneOn());
        assertTrue(call.speakerButton.isSelected());

        // Report: "no" closes the dialog; block: "yes" ends the call.
        call.findViewById(R.id.report_buttonAABBCC).performClick();
        Dialog report = call.reportDialog;
        assertTrue(report.isShowing());
        report.findViewById(R.id.reno).performClick();
        assertFalse(report.isShowing());
        assertFalse(call.isFinishing());
        call.findViewById(R.id.report_buttonAABBCC1).performClick();
        call.reportDialog.findViewById(R.id.reyes).performClick();
        assertFalse(call.reportDialog.isShowing());
        assertEquals("User Blocked", ShadowToast.getTextOfLatestToast());
        assertCallEnded(call);
        assertNull(started());
    }

    @Test
    public void hangUpNextAndTheVideoEndingEachEndTheCall() {
        CallAc_SoManyGirls hungUp = open(CallAc_SoManyGirls.class);
        // Hang up ends the call and opens nothing.
        hungUp.disconnectButton.performClick();
        assertCallEnded(hungUp);
        assertNull(started());

        CallAc_SoManyGirls next = open(CallAc_SoManyGirls.class);
        // Next ends this call and starts a fresh call screen.
        next.findViewById(R.id.swipeCallPrank).performClick();
        assertCallEnded(next);
        assertEquals(CALL, started());

        CallAc_SoManyGirls ended = open(CallAc_SoManyGirls.class);
        // Forcing the player's playback info to the ended state stands for the video reaching its
        // end, which ends the call too.
        ended.player.player.updatePlaybackInfo(ended.player.player.getResetPlaybackInfo(SimpleExoPlayer.STATE_ENDED, false, false),
                false, 0, 0, false);
        assertCallEnded(ended);
    }

    @Test
    public void splashSideGateOpensTheNextScreenAndFinishesOnlyWithoutOne() {
        // The gender screen uses SplashAdController: at gate 1 main opens at once and the gate
        // becomes 2.
        SplashActivity_SoManyGirls.retryLimit = 1;
        GenderActivity_SoManyGirls gender = open(GenderActivity_SoManyGirls.class);
        View boys = gender.findViewById(R.id.boysimage);
        boys.performClick();
        assertEquals(MAIN, started());
        assertEquals(2, SplashActivity_SoManyGirls.retryLimit);

        // At gate 2 with no fill, main opens after the 2000 ms wait dialog and the gate stays 2.
        boys.performClick();
        Dialog wait = SplashAdController.loadingDialog;
        assertTrue(wait.isShowing());
        idleFor(1900);
        assertNull(started());
        idleFor(100);
        assertFalse(wait.isShowing());
        assertEquals(MAIN, started());
        assertEquals(2, SplashActivity_SoManyGirls.retryLimit);

        com.google.android.gms.ads.TestFill.fillLoads = true;
        // A filled ad opens main within 2000 ms, leaves the gender screen open and lowers the gate
        // to 1.
        boys.performClick();
        idleFor(2000);
        assertEquals(MAIN, started());
        assertFalse(gender.isFinishing());
        assertEquals(1, SplashActivity_SoManyGirls.retryLimit);

        // With no next intent, showAd opens nothing and finishes the calling screen.
        new SplashAdController().showAd(gender, null);
        assertNull(started());
        assertTrue(gender.isFinishing());
    }
}
