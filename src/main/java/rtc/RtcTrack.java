package rtc;

/**
 * One local track set the session sends in the room: the microphone's audio and/or the camera's
 * video.
 */
public final class RtcTrack {
    public boolean audio = true;
    public boolean video = true;
}
