package media.seek;

import extractor.Seekable;

/**
 * A Seekable that can also map an absolute byte position back to a playback time.
 */
public interface TimeIndexedSeekMap extends Seekable {
    /** Returns the playback time for the given absolute byte position in the stream. */
    long getTimeUs(long position);
}
