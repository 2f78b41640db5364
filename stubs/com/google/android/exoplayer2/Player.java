package com.google.android.exoplayer2;

/** Stand-in for the video player's Player: its EventListener, with the two events the app handles. */
public interface Player {

    /** Stand-in for Player.EventListener. */
    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception error);
    }
}
