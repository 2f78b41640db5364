package n5;

/** Stand-in for the video player's Player.EventListener: the two events the app handles. */
public interface EventListener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(Exception error);
}
