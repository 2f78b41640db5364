package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Stand-in for the video player's SimpleExoPlayer: plays nothing, but keeps its play state,
 * playback state, listeners and (through player.internalPlayer) the media source it was prepared
 * with.
 */
public final class SimpleExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final ExoPlayerImpl player = new ExoPlayerImpl();

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void addListener(Player.EventListener listener) {
        player.listeners.add(listener);
    }

    /** Drops the source and the listeners; idle and not playing. */
    public void release() {
        player.release();
    }

    public boolean getPlayWhenReady() {
        return player.playWhenReady;
    }

    public int getPlaybackState() {
        return player.playbackInfo.playbackState;
    }
}
