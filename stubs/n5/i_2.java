package n5;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the video player's ExoPlayerImpl: play state, playback info and listeners, told
 * onPlayerStateChanged whenever either changes; prepare goes to the internal player's handler.
 */
public final class i_2 {
    /** Whether a prepare is pending. */
    public boolean n;
    /** Operations sent to the internal player and not yet acknowledged. */
    public int m;
    public final ExoPlayerImplInternal e;
    final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    boolean playWhenReady;
    t_2 playbackInfo = new t_2(e0_2.STATE_IDLE);

    i_2() {
        e = new ExoPlayerImplInternal(this);
    }

    /** getResetPlaybackInfo: a fresh playback info in the given state. */
    public t_2 b(int playbackState, boolean resetPosition, boolean resetState) {
        return new t_2(playbackState);
    }

    /** updatePlaybackInfo: takes the new info and tells the listeners if the state changed. */
    public void B(t_2 info, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
            boolean seekProcessed) {
        boolean changed = info.playbackState != playbackInfo.playbackState;
        playbackInfo = info;
        if (changed) {
            notifyState();
        }
    }

    void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    /** The internal player acknowledges one operation with its new playback info. */
    void onOperationDone(t_2 info) {
        m--;
        if (m == 0) {
            n = false;
            B(info, false, 0, 0, false);
        }
    }

    void release() {
        e.release();
        playWhenReady = false;
        playbackInfo = new t_2(e0_2.STATE_IDLE);
        listeners.clear();
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState);
        }
    }
}
