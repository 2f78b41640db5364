package org.webrtc;

/** Stand-in for the WebRTC SDK's MediaSource: a source with a state, unusable once disposed. */
public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED }

    State state = State.INITIALIZING;
    private boolean disposed;

    MediaSource() {
    }

    public State state() {
        check();
        return state;
    }

    void setState(State state) {
        check();
        this.state = state;
    }

    public void dispose() {
        check();
        disposed = true;
    }

    private void check() {
        if (disposed) {
            throw new IllegalStateException("MediaSource has been disposed.");
        }
    }
}
