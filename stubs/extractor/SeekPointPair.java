/**
 * Stand-in for the media player's pair of seek points around a time: the same point twice when
 * the time is hit exactly, else the points just before and just after it.
 */
package extractor;

public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
