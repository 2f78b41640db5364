package org.webrtc;

/**
 * Stand-in for the WebRTC SDK's VideoSource: its capturer observer turns it live when capture
 * starts and ended when capture stops; once the source is disposed, a capturer still feeding it
 * throws.
 */
public class VideoSource extends MediaSource {
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            setState(success ? State.LIVE : State.ENDED);
        }

        @Override
        public void onCapturerStopped() {
            setState(State.ENDED);
        }
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
