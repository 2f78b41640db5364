package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the video player's ExoPlayerImpl: play state, playback info and listeners, told
 * onPlayerStateChanged whenever either changes; prepare goes to the internal player's handler.
 */
public final class ExoPlayerImpl {
    /** Whether a prepare is pending. */
    public boolean hasPendingPrepare;
    /** Operations sent to the internal player and not yet acknowledged. */
    public int pendingOperationAcks;
    public final ExoPlayerImplInternal internalPlayer;
    final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    boolean playWhenReady;
    PlaybackInfo playbackInfo = new PlaybackInfo(SimpleExoPlayer.STATE_IDLE);

    ExoPlayerImpl() {
        internalPlayer = new ExoPlayerImplInternal(this);
    }

    /** A fresh playback info in the given state. */
    public PlaybackInfo getResetPlaybackInfo(int playbackState, boolean resetPosition, boolean resetState) {
        return new PlaybackInfo(playbackState);
    }

    /** Takes the new info and tells the listeners if the state changed. */
    public void updatePlaybackInfo(PlaybackInfo info, boolean positionDiscontinuity, int discontinuityReason,
            int timelineChangeReason, boolean seekProcessed) {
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
        pendingOperationAcks--;
        if (pendingOperationAcks == 0) {
            hasPendingPrepare = false;
            updatePlaybackInfo(info, false, 0, 0, false);
        }
    }

    void release() {
        internalPlayer.release();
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
