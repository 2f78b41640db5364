package org.webrtc;

/** Stand-in for the WebRTC SDK's MediaStreamTrack: an id and an enabled flag; unusable once disposed. */
public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;
    private boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        check();
        return id;
    }

    public boolean enabled() {
        check();
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        check();
        enabled = enable;
        return true;
    }

    public void dispose() {
        check();
        disposed = true;
    }

    private void check() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack has been disposed.");
        }
    }
}
