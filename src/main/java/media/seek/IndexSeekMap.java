/*
 * Maps between playback time and byte position using two parallel arrays, timesUs and positions,
 * where equal indices describe the same point. getTimeUs searches positions and returns the time
 * at the index found, and getSeekPoints searches timesUs and returns that entry, plus the next one
 * when the request falls between them.
 */
package media.seek;

import extractor.SeekPointPair;
import extractor.SeekPosition;

import util.NumberUtils;

public final class IndexSeekMap implements TimeIndexedSeekMap {

    /**
     * Stored as passed, not copied, so the caller must keep both arrays the same length and
     * sorted.
     */
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    /**
     * @param durationUs total duration of the track.
     * @param timesUs playback times, sorted ascending.
     * @param positions corresponding absolute byte positions in the stream.
     */
    public IndexSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs    = timesUs;
        this.positions  = positions;
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() { return true; }

    @Override
    public long getDurationUs() { return durationUs; }

    @Override
    public long getTimeUs(long position) {
        int index = NumberUtils.binarySearchFloor(positions, position, true);
        return timesUs[index];
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        int previousSampleIndex = NumberUtils.binarySearchFloor(timesUs, timeUs, true);
        SeekPosition seekPoint =
                new SeekPosition(timesUs[previousSampleIndex], positions[previousSampleIndex]);

        // A second point is added only when the entry lies strictly before timeUs and a later
        // entry exists. With times {0, 1000000, 2000000}, a request of 1500000 that resolves to
        // index 1 yields the pair (1000000, 2000000).
        if (timesUs[previousSampleIndex] < timeUs && previousSampleIndex != timesUs.length - 1) {
            int nextSampleIndex = previousSampleIndex + 1;
            SeekPosition nextSeekPoint =
                    new SeekPosition(timesUs[nextSampleIndex], positions[nextSampleIndex]);
            return new SeekPointPair(seekPoint, nextSeekPoint);
        }
        return new SeekPointPair(seekPoint, seekPoint);
    }

}
