package media;

import android.content.Context;

import java.util.ArrayList;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;

import rtc.RtcSettings;

/**
 * The RTC session's local media: the factory, the microphone's source and track, and the camera's
 * capturer with its video source and capture thread; also the peers in the room and the session it
 * belongs to. ActionRunnable 14 releases it all.
 */
public final class MediaSession {
    public static final String AUDIO_TRACK_ID = "ARDAMSa0";
    public static final int CAPTURE_WIDTH = 640;
    public static final int CAPTURE_HEIGHT = 480;
    public static final int CAPTURE_FPS = 30;

    /** Ids of the remote peers in the room. */
    public final ArrayList<String> peerIds = new ArrayList<>();
    /** The factory that made the sources and the track. */
    public PeerConnectionFactory factory;
    /** The microphone's source. */
    public MediaSource audioSource;
    public AudioTrack audioTrack;
    /** The camera capturer, front-facing when there is one. */
    public CameraVideoCapturer videoCapturer;
    /** The camera's video source. */
    public VideoSource videoSource;
    /** The capture thread. */
    public SurfaceTextureHelper surfaceTextureHelper;
    /** The session that joined the room with this media. */
    public RtcSettings session;

    public MediaSession(RtcSettings session, boolean audio, boolean video) {
        // The camera is looked up first, so a missing one fails before anything is made.
        Camera1Enumerator enumerator = new Camera1Enumerator(false);
        String camera = null;
        if (video) {
            for (String name : enumerator.getDeviceNames()) {
                if (camera == null || enumerator.isFrontFacing(name)) {
                    camera = name;
                }
            }
            if (camera == null) {
                throw new IllegalStateException("No camera");
            }
        }
        this.session = session;
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        if (audio) {
            AudioSource audioSource = factory.createAudioSource(new MediaConstraints());
            this.audioSource = audioSource;
            audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        }
        if (video) {
            videoCapturer = enumerator.createCapturer(camera, null);
            videoSource = factory.createVideoSource(false);
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", null);
        }
    }

    /** Starts the camera into the video source. */
    public void startVideo(Context context) {
        videoCapturer.initialize(surfaceTextureHelper, context.getApplicationContext(),
                videoSource.getCapturerObserver());
        videoCapturer.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT, CAPTURE_FPS);
    }

    /** Closes the peer with this id. */
    public void closePeer(String peerId) {
        peerIds.remove(peerId);
    }
}
