/*
 * Plays one randomly chosen video from a shared URL list full screen while the camera feed shows
 * in a small box, so the screen looks like a live video call. onCreate does the setup in order: it
 * fills the list if it is empty, shuffles it, builds the player, starts loading, opens the camera
 * and wires the buttons. Each button gets a CallClickListener built with this activity and its own
 * number, and the report dialog reuses the same scheme. The camera is released on pause and
 * reopened on resume, while the player is released when back is pressed and when the activity is
 * destroyed.
 */
package com.velneto.randomcall.videocall.PVideocall;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.BannerManager;

import call.CallClickListener;
import call.CameraPreview;
import call.PlayerEventListener;

import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.Collections;

public class CallAc_SoManyGirls extends Activity {
    public String videoUrl;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public DefaultBandwidthMeter bandwidthMeter;
    public boolean autoPlay = true;
    public Boolean isMuted, isSpeakerOn;
    public float previewScale;
    public ImageView unvisibleButton, visibleButton, unmuteButton, speakerButton, disconnectButton;
    public LinearLayout previewContainer;
    public DefaultDataSourceFactory dataSourceFactory;
    public boolean playWhenReady;
    public Camera camera;
    public CameraPreview cameraPreview;
    public Dialog reportDialog;

    /**
     * Static and given the activity as an argument, so a listener can open the dialog. The dialog
     * is kept in reportDialog, and its two buttons get numbers 9 and 0, which no button in
     * onCreate uses.
     */
    public static void showReportDialog(CallAc_SoManyGirls activity) {
        activity.reportDialog = new Dialog(activity, R.style.Transparent);
        activity.reportDialog.setContentView(R.layout.report_dailog_somanygirls);
        activity.reportDialog.findViewById(R.id.reno).setOnClickListener(new CallClickListener(activity, 9));
        activity.reportDialog.findViewById(R.id.reyes).setOnClickListener(new CallClickListener(activity, 0));
        activity.reportDialog.show();
    }

    /**
     * Sets the Boolean fields to FALSE so they start non-null, because unboxing a null Boolean
     * would throw.
     */
    public CallAc_SoManyGirls() {
        isMuted = Boolean.FALSE;
        isSpeakerOn = Boolean.FALSE;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Releases the player after super, so playback stops as the screen closes.
        player.release();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_call_call_somanygirls);
        new BannerManager(this);
        // Fills the shared list with eleven fixed URLs when it is empty, so get(0) below cannot
        // fail on an empty list.
        if (StartActivity_SoManyGirls.peopleList.isEmpty()) {
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample01.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample02.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample03.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample04.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample05.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample06.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample07.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample08.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample09.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample10.mp4");
            StartActivity_SoManyGirls.peopleList.add("https://cdn.example/videos/sample11.mp4");
        }
        // Shuffles the shared static list in place, so every other reader of peopleList sees the
        // new order. Taking element 0 afterwards picks each of the eleven default entries with
        // equal chance.
        Collections.shuffle(StartActivity_SoManyGirls.peopleList);
        videoUrl = StartActivity_SoManyGirls.peopleList.get(0);
        bandwidthMeter = new DefaultBandwidthMeter();
        // Falls back to "?" if the package lookup fails, giving a user agent such as
        // "mediaPlayerSample/? (Linux;Android 13) ExoPlayerLib/2.7.0".
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        String userAgent = "mediaPlayerSample/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/2.7.0";
        dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, bandwidthMeter);
        playWhenReady = true;
        this.playerView = findViewById(R.id.video_viewCall_callprank);
        this.playerView.requestFocus();
        // The track selector and the data source share one bandwidthMeter, so bandwidth measured
        // while loading can inform the track choice.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        this.player = new SimpleExoPlayer(renderersFactory, trackSelector, new DefaultLoadControl());
        this.playerView.setPlayer(this.player);
        this.player.setPlayWhenReady(this.playWhenReady);
        this.player.addListener(new PlayerEventListener(this));
        Uri videoUri = Uri.parse(this.videoUrl);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(videoUri, dataSourceFactory, new DefaultExtractorsFactory());
        // prepares the player with the media source
        ExoPlayerImpl playerImpl = this.player.player;
        // Works on the player's internal fields directly. It resets the state to buffering, sets
        // the pending-prepare flag and raises the acknowledgment count before posting message 0
        // with mediaSource to the internal player thread, then applies the reset state. Because
        // this relies on that library build's internals, changing the library version can break
        // it.
        PlaybackInfo playbackInfo = playerImpl.getResetPlaybackInfo(SimpleExoPlayer.STATE_BUFFERING, true, true);
        playerImpl.hasPendingPrepare = true;
        playerImpl.pendingOperationAcks++;
        playerImpl.internalPlayer.handler.handler.obtainMessage(0, 1, 0, mediaSource).sendToTarget();
        playerImpl.updatePlaybackInfo(playbackInfo, false, 4, 1, false);
        // Any exception from Camera.open propagates out of onCreate, because nothing here catches
        // it.
        this.camera = Camera.open(1);
        this.camera.setDisplayOrientation(90);
        this.previewContainer = findViewById(R.id.cPreviewCallPrank);
        ViewGroup.LayoutParams layoutParams = this.previewContainer.getLayoutParams();
        // Sizes the preview box to 30% of the screen width at a 2:3 ratio. For example, 1080 px
        // gives 324 px wide and (324/2)*3 = 486 px tall. Integer division rounds an odd width
        // down, so 325 px also gives 486 px.
        double screenWidth = getResources().getDisplayMetrics().widthPixels;
        double scaledWidth = screenWidth * 0.3d;
        int previewWidth = (int) scaledWidth;
        layoutParams.width = previewWidth;
        layoutParams.height = (previewWidth / 2) * 3;
        this.previewContainer.setLayoutParams(layoutParams);
        // The preview view is added to the box before startPreview, so frames have a surface to
        // draw on.
        this.cameraPreview = new CameraPreview(this, this.camera);
        this.previewContainer.addView(this.cameraPreview);
        findViewById(R.id.swipeCallPrank).setOnClickListener(new CallClickListener(this, 1));
        this.camera.startPreview();
        this.unmuteButton = findViewById(R.id.unmuteCallCallPrank);
        this.visibleButton = findViewById(R.id.visibleCallPrank);
        this.unvisibleButton = findViewById(R.id.unvisibleCallPrank);
        this.disconnectButton = findViewById(R.id.disconectCallPrank);
        this.speakerButton = findViewById(R.id.speakerCallPrank);
        // Numbers 2 to 8 go to the remaining controls, and each listener tells its button apart by
        // that number alone.
        this.visibleButton.setOnClickListener(new CallClickListener(this, 2));
        this.unvisibleButton.setOnClickListener(new CallClickListener(this, 3));
        this.unmuteButton.setOnClickListener(new CallClickListener(this, 4));
        this.disconnectButton.setOnClickListener(new CallClickListener(this, 5));
        findViewById(R.id.report_buttonAABBCC).setOnClickListener(new CallClickListener(this, 6));
        findViewById(R.id.report_buttonAABBCC1).setOnClickListener(new CallClickListener(this, 7));
        this.speakerButton.setOnClickListener(new CallClickListener(this, 8));
    }

    /**
     * However the screen goes (rotation, a finish, the system reclaiming it), its player is
     * released with it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * Releases the camera so other apps can use it while this screen is paused. The field is set
     * to null so onResume knows it must reopen the camera.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.setPreviewCallback(null);
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * The camera is null only after a pause, because onCreate opens it before the first resume.
     * The first resume therefore logs "no null", and later resumes reopen camera 1 and hand it to
     * the existing preview view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String logMessage;
        if (this.camera == null) {
            this.camera = Camera.open(1);
            this.camera.setDisplayOrientation(90);
            this.cameraPreview.setCamera(this.camera);
            logMessage = "null";
        } else {
            logMessage = "no null";
        }
        Log.d("nu", logMessage);
    }
}
