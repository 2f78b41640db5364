/** Stand-in for the media player's seek map: whether a stream can seek, its length and its seek points. */
package extractor;

public interface Seekable {
    /** Returns whether seeking to a time other than the start is possible. */
    boolean isSeekable();

    /** Returns the duration in microseconds, or Long.MIN_VALUE + 1 when it is unknown. */
    long getDurationUs();

    /** Returns the seek points around the given time in microseconds. */
    SeekPointPair getSeekPoints(long timeUs);
}
