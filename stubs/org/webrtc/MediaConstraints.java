package org.webrtc;

/** Stand-in for the WebRTC SDK's MediaConstraints: an empty set of constraints for a source. */
public class MediaConstraints {
}
