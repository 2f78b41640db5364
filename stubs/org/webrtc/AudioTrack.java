package org.webrtc;

/** Stand-in for the WebRTC SDK's AudioTrack: a local audio track made by PeerConnectionFactory. */
public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
