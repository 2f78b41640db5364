package org.webrtc;

/** Stand-in for the WebRTC SDK's AudioSource: the local microphone source, live from the start. */
public class AudioSource extends MediaSource {
    AudioSource() {
        state = State.LIVE;
    }
}
