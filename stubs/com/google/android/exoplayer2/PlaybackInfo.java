package com.google.android.exoplayer2;

/** Stand-in for the video player's PlaybackInfo: the playback state it carries. */
public final class PlaybackInfo {
    final int playbackState;

    PlaybackInfo(int playbackState) {
        this.playbackState = playbackState;
    }
}
