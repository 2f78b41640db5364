package org.webrtc;

/** Stand-in for the WebRTC SDK's VideoTrack: a local video track made by PeerConnectionFactory. */
public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id);
    }
}
