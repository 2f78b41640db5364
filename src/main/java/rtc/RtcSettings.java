package rtc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.actions.ActionRunnable;

import callbacks.RtcEventHandler;

import media.MediaSession;

/**
 * The RTC session: the server and tracks it is given, the handler told when the room is joined,
 * the room's channel while in it and the local media. There is no signalling server here, so
 * connect only prepares the local media and reports the room joined.
 */
public final class RtcSettings {
    public String serverUrl;
    public RtcTrack[] tracks;
    public RtcEventHandler handler;
    /** The room's channel while in it, else null. */
    public String channel;
    public MediaSession mediaSession;

    /**
     * Joins the channel: prepares the local media the tracks ask for and then, on the main looper,
     * runs ActionRunnable 15 with this session (which hands it to the handler). Throws when the
     * media can't be prepared (for example, video asked for and no camera).
     */
    public void connect(String channel) {
        boolean audio = false;
        boolean video = false;
        for (RtcTrack track : tracks) {
            audio |= track.audio;
            video |= track.video;
        }
        // Media still held from an earlier connect is released first.
        if (mediaSession != null) {
            new ActionRunnable(14, mediaSession).run();
            mediaSession = null;
        }
        mediaSession = new MediaSession(this, audio, video);
        this.channel = channel;
        Log.d("RtcSettings", "Joined " + channel + " on " + serverUrl);
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(15, this));
    }

    /** Leaves the room; code says why, 1000 being a normal end. */
    public void leave(int code) {
        Log.d("RtcSettings", "Left " + channel + " (" + code + ")");
        channel = null;
    }
}
