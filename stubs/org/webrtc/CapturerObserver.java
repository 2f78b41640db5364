package org.webrtc;

/** Stand-in for the WebRTC SDK's CapturerObserver: what a capturer tells its video source. */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
