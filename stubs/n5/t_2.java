package n5;

/** Stand-in for the video player's PlaybackInfo: the playback state it carries. */
public final class t_2 {
    final int playbackState;

    t_2(int playbackState) {
        this.playbackState = playbackState;
    }
}
