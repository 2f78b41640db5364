/*
 * Runs the live-call path against a local MockWebServer: with console "1" the connect screen posts
 * to /roomid through RoomClient's Retrofit, and the room answer sets RtcRegistry's channel and
 * media session before the camera call screen starts. Because the request completes off the main
 * thread, tests poll with TestSupport.await instead of idling the looper. Call-screen tests start
 * from the intent the connect screen really produced, using two registered cameras. tearDown shuts
 * the server, clears the Retrofit and replaces RtcRegistry.settings with a new RtcSettings, so one
 * test's channel or session never reaches the next.
 */
package com.velneto.randomcall.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.ImageView;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.LiCall.RoomClient;
import com.velneto.randomcall.videocall.LiCall.Ac.ActivityCallCamera_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;

import java.lang.reflect.Field;

import media.MediaSession;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSource;
import rtc.RtcRegistry;
import rtc.RtcSettings;

/** The room request, the RTC session's connect and the live call. */
@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {
    /**
     * The room answer; its channel "room-42" is what the join must copy into
     * RtcRegistry.settings.channel.
     */
    private static final String ROOM =
            "{\"uid\":7,\"flag\":\"in\",\"channel\":\"room-42\",\"name\":\"Ann\",\"profile\":\"a.png\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 builds a new instance per test method, so each test gets its own server and queued
     * responses.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Points RoomClient at the mock server; console "1" picks the live-call branch of the
        // connect screen.
        RoomClient.retrofit = TestSupport.retrofitTo(server);
        RemoteConfig.console = "1";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RoomClient.retrofit = null;
        RemoteConfig.console = "";
        RtcRegistry.settings = new RtcSettings();
        ShadowCamera.clearCameraInfo();
    }

    /** The room's channel is joined and the live call opens with video; the connect screen closes. */
    @Test
    public void roomAnswerJoinsItsChannelAndOpensTheLiveCall() throws Exception {
        Intent call = callIntent();
        // Blocks until the screen's request reaches the server.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /roomid", request.getMethod() + " " + request.getPath());
        assertEquals("room-42", RtcRegistry.settings.channel);
        // Joining leaves the session's audio track enabled, and the call intent asks for video.
        assertTrue(RtcRegistry.settings.mediaSession.audioTrack.enabled());
        assertEquals(ActivityCallCamera_SoManyGirls.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("videoEnable", false));
    }

    /** A failed request, or no camera to connect with, leaves through back; an empty body keeps the screen. */
    @Test
    public void connectFailuresGoBackAndAnEmptyBodyKeepsTheScreen() throws Exception {
        // A 204 answer has no body; the screen logs an empty onResponse under tag FadeMove and
        // stays, so the test waits for that log line.
        ConnectActivity_SoManyGirls screen = connect(new MockResponse().setResponseCode(204));
        TestSupport.await(() -> ShadowLog.getLogsForTag("FadeMove").stream().anyMatch(l -> l.msg.equals("onResponse: ")));
        assertFalse(screen.isFinishing());

        // No cameras are registered here, so even a valid room answer closes the screen without
        // creating a media session.
        screen = connect(new MockResponse().setBody(ROOM));
        TestSupport.await(screen::isFinishing);
        assertNull(RtcRegistry.settings.mediaSession);

        // With the server down, connect(null) queues nothing; the failed request closes the screen
        // and nothing is started.
        server.shutdown();
        screen = connect(null);
        TestSupport.await(screen::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The session's front camera captures; switch camera moves to the back one; hang up releases all. */
    @Test
    public void liveCallCapturesSwitchesCameraAndHangUpReleasesTheSession() throws Exception {
        // Keeps the session's parts before hang up, because hang up clears manager.mediaSession.
        ActivityCallCamera_SoManyGirls call = startCall();
        MediaSession media = call.manager.mediaSession;
        Object capturer = media.videoCapturer;
        VideoSource video = media.videoSource;
        MediaSource audio = media.audioSource;
        PeerConnectionFactory factory = media.factory;
        // The capture thread is the looper thread behind the surface texture helper's handler; the
        // end of the test checks that it stops.
        Thread captureThread = media.surfaceTextureHelper.getHandler().getLooper().getThread();
        assertEquals(MediaSource.State.LIVE, video.state());
        // cameraName is private to the capturer, so it is read by reflection; Camera1Enumerator
        // judges facing from that name.
        assertTrue(new Camera1Enumerator().isFrontFacing((String) field(capturer, "cameraName")));

        call.findViewById(R.id.wr_switch_camera).performClick();
        assertTrue(new Camera1Enumerator().isBackFacing((String) field(capturer, "cameraName")));

        // A seeded peer id shows that hang up empties peerIds.
        media.peerIds.add("peer-1");
        call.findViewById(R.id.wr_switch_hang_up).performClick();
        assertTrue(call.isFinishing());
        assertNull(call.manager.mediaSession);
        assertTrue(media.peerIds.isEmpty());
        assertNull(RtcRegistry.settings.channel);
        assertEquals(false, field(capturer, "capturing"));
        // After release, the sources' state() and a second factory dispose throw
        // IllegalStateException, which proves they were disposed.
        assertThrows(IllegalStateException.class, video::state);
        assertThrows(IllegalStateException.class, audio::state);
        assertThrows(IllegalStateException.class, factory::dispose);
        // Waits up to 5 s for the capture thread to quit.
        captureThread.join(5000);
        assertFalse(captureThread.isAlive());
    }

    /** The room control's mute flips its icon and the audio track; the screen's own icon toggles muted. */
    @Test
    public void muteControlsFlipTheIconAndTheAudioTrack() throws Exception {
        ActivityCallCamera_SoManyGirls call = startCall();
        AudioTrack track = call.manager.mediaSession.audioTrack;
        ImageView mute = call.findViewById(R.id.wr_switch_mute);
        // The room control starts on the mute icon; a click shows the un-mute icon and disables
        // the track, and a second click restores both.
        assertEquals(R.drawable.ic_mute_somanygirls, iconOf(mute));
        mute.performClick();
        assertEquals(R.drawable.ic_un_mute_somanygirls, iconOf(mute));
        assertFalse(track.enabled());
        mute.performClick();
        assertEquals(R.drawable.ic_mute_somanygirls, iconOf(mute));
        assertTrue(track.enabled());

        ImageView own = call.findViewById(R.id.call_mute);
        // The screen's own icon sets muted and disables the track on its first click, then
        // re-enables the track on the second.
        own.performClick();
        assertTrue(call.muted);
        assertFalse(track.enabled());
        assertEquals(R.drawable.ic_mute_somanygirls, iconOf(own));
        own.performClick();
        assertTrue(track.enabled());
        assertEquals(R.drawable.ic_un_mute_somanygirls, iconOf(own));
    }

    /** Report and block open the report dialog: no closes it; yes shows "User Blocked", ends the call and closes. */
    @Test
    public void reportNoClosesTheDialogAndBlockYesEndsTheCall() throws Exception {
        ActivityCallCamera_SoManyGirls call = startCall();
        // Report and block open the same dialog; "no" closes it while the call stays up.
        call.findViewById(R.id.img_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.reno).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(call.isFinishing());

        call.findViewById(R.id.img_block).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "yes" shows the toast, releases the media session and closes the screen.
        dialog.findViewById(R.id.reyes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("User Blocked", ShadowToast.getTextOfLatestToast());
        assertNull(call.manager.mediaSession);
        assertTrue(call.isFinishing());
    }

    private ConnectActivity_SoManyGirls connect(MockResponse answer) {
        // A null answer queues nothing, for use when the server is already down.
        if (answer != null) {
            server.enqueue(answer);
        }
        return Robolectric.buildActivity(ConnectActivity_SoManyGirls.class).setup().get();
    }

    /** Runs the connect screen with a back and a front camera; returns the intent it starts. */
    private Intent callIntent() {
        // Registers ids 0 and 1 with facing 0 (back) and 1 (front), so the session can open the
        // front camera and later switch to the back one.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        ConnectActivity_SoManyGirls screen = connect(new MockResponse().setBody(ROOM));
        TestSupport.await(screen::isFinishing);
        return shadowOf(app).getNextStartedActivity();
    }

    private ActivityCallCamera_SoManyGirls startCall() {
        // Builds the call screen from that intent so extras such as videoEnable reach it.
        return Robolectric.buildActivity(ActivityCallCamera_SoManyGirls.class, callIntent()).setup().get();
    }

    private static int iconOf(ImageView view) {
        // Returns the drawable resource id the view's image was made from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
