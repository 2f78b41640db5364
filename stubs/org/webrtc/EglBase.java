package org.webrtc;

/** Stand-in for the WebRTC SDK's EglBase: only the shared context handed to SurfaceTextureHelper. */
public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();
}
