package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the video player's ExoPlayerImpl: play state, playback info and listeners, told
 * onPlayerStateChanged whenever either changes; prepare goes to the internal player's handler.
 */
public final class ExoPlayerImpl {
    /** Whether a prepare is pending. */
    public boolean n;
    /** Operations sent to the internal player and not yet acknowledged. */
    public int m;
    public final ExoPlayerImplInternal e;
    final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    boolean playWhenReady;
    PlaybackInfo playbackInfo = new PlaybackInfo(SimpleExoPlayer.STATE_IDLE);

    ExoPlayerImpl() {
        e = new ExoPlayerImplInternal(this);
    }

    /** getResetPlaybackInfo: a fresh playback info in the given state. */
    public PlaybackInfo b(int playbackState, boolean resetPosition, boolean resetState) {
        return new PlaybackInfo(playbackState);
    }

    /** updatePlaybackInfo: takes the new info and tells the listeners if the state changed. */
    public void B(PlaybackInfo info, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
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
    void onOperationDone(PlaybackInfo info) {
        m--;
        if (m == 0) {
            n = false;
            B(info, false, 0, 0, false);
        }
    }

    void release() {
        e.release();
        playWhenReady = false;
        playbackInfo = new PlaybackInfo(SimpleExoPlayer.STATE_IDLE);
        listeners.clear();
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState);
        }
    }
}
