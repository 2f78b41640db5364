package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.util.HandlerWrapper;

/**
 * Stand-in for the video player's ExoPlayerImplInternal: its handler takes message 0 (prepare)
 * with the media source, keeps that source and reports the player ready.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {
    public final HandlerWrapper handler;
    /** The media source the player was prepared with; null before prepare and after release. */
    public ExtractorMediaSource mediaSource;
    private final ExoPlayerImpl player;

    ExoPlayerImplInternal(ExoPlayerImpl player) {
        this.player = player;
        Looper looper = Looper.myLooper();
        handler = new HandlerWrapper(new Handler(looper != null ? looper : Looper.getMainLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        mediaSource = (ExtractorMediaSource) msg.obj;
        player.onOperationDone(new PlaybackInfo(SimpleExoPlayer.STATE_READY));
        return true;
    }

    void release() {
        handler.handler.removeCallbacksAndMessages(null);
        mediaSource = null;
    }
}
