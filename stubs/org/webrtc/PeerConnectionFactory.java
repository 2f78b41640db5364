package org.webrtc;

/** Stand-in for the WebRTC SDK's PeerConnectionFactory: makes the local sources and tracks; unusable once disposed. */
public class PeerConnectionFactory {
    private boolean disposed;

    private PeerConnectionFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        /**
         * Needs no earlier PeerConnectionFactory.initialize call, unlike the WebRTC SDK, which
         * throws without it.
         */
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        check();
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        check();
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        check();
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        check();
        return new VideoTrack(id);
    }

    public void dispose() {
        check();
        disposed = true;
    }

    private void check() {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
    }
}
