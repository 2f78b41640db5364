package com.google.android.exoplayer2;

/**
 * Stand-in for the video player's SimpleExoPlayer: plays nothing, but keeps its play state,
 * playback state, listeners and (through b.e) the media source it was prepared with.
 */
public final class SimpleExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final ExoPlayerImpl b = new ExoPlayerImpl();

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, p6.g_2 trackSelector, DefaultLoadControl loadControl) {
    }

    /** setPlayWhenReady. */
    public void d(boolean playWhenReady) {
        b.setPlayWhenReady(playWhenReady);
    }

    /** addListener. */
    public void j(Player.EventListener listener) {
        b.listeners.add(listener);
    }

    /** release: drops the source and the listeners; idle and not playing. */
    public void D() {
        b.release();
    }

    public boolean getPlayWhenReady() {
        return b.playWhenReady;
    }

    public int getPlaybackState() {
        return b.playbackInfo.playbackState;
    }
}
