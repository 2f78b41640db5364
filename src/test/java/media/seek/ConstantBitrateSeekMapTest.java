/*
 * Tests ConstantBitrateSeekMap, which converts between byte position and time at a fixed bitrate
 * from a frame header and a data start offset. Each test traces its numbers from the class's
 * setup. Seek points snap to frame starts and are clamped at both ends of the data, and a stream
 * of unknown length cannot seek.
 */
package media.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import extractor.FrameHeader;
import extractor.SeekPointPair;
import org.junit.Test;

/** 400-byte frames at 128000 bit/s (16000 bytes/s, 25 ms a frame), data from byte 100. */
public class ConstantBitrateSeekMapTest {

    private static ConstantBitrateSeekMap map(long streamLength) {
        FrameHeader header = new FrameHeader();
        header.frameSize = 400;
        header.bitrate = 128000;
        return new ConstantBitrateSeekMap(streamLength, 100, header);
    }

    /**
     * 1,600,000 data bytes at 16,000 bytes/s is 100 s, which is 100,000,000 µs.
     */
    private static final ConstantBitrateSeekMap KNOWN = map(100 + 1_600_000);

    static void assertPoints(SeekPointPair pair, long t1, long p1, long t2, long p2) {
        assertEquals(t1, pair.first.timeUs);
        assertEquals(p1, pair.first.position);
        assertEquals(t2, pair.second.timeUs);
        assertEquals(p2, pair.second.position);
    }

    @Test
    public void knownLengthIsSeekableWithDurationFromDataSize() {
        assertTrue(KNOWN.isSeekable());
        assertEquals(100_000_000L, KNOWN.getDurationUs());
    }

    @Test
    public void bytePositionGivesTimeFromDataStart() {
        assertEquals(1_000_000L, KNOWN.getTimeUs(100 + 16_000));
    }

    @Test
    public void timeOnFrameStartGivesOnePoint() {
        assertPoints(KNOWN.getSeekPoints(1_000_000), 1_000_000, 16_100, 1_000_000, 16_100);
    }

    @Test
    public void timeInsideFrameGivesItsStartAndTheNextFrame() {
        // 1.01 s is 16,160 bytes into the data, inside the 41st frame (16,000 to 16,400), so the
        // points are that frame's start (1 s, byte 16,100) and the next frame's start (1.025 s,
        // byte 16,500).
        assertPoints(KNOWN.getSeekPoints(1_010_000), 1_000_000, 16_100, 1_025_000, 16_500);
    }

    @Test
    public void positionBeforeDataStartIsTimeZero() {
        assertEquals(0L, KNOWN.getTimeUs(50));
    }

    @Test
    public void timePastEndGivesLastFrameOnly() {
        // 4,000 frames; the last starts 1,599,600 bytes into the data (byte 1,599,700), which is
        // 99.975 s.
        assertPoints(KNOWN.getSeekPoints(200_000_000), 99_975_000, 1_599_700, 99_975_000, 1_599_700);
    }

    @Test
    public void unknownLengthIsNotSeekableAndSeeksToDataStart() {
        ConstantBitrateSeekMap unknown = map(-1);
        assertFalse(unknown.isSeekable());
        assertEquals(Long.MIN_VALUE + 1, unknown.getDurationUs());
        // With length -1, every seek point is time 0 at the data start.
        assertPoints(unknown.getSeekPoints(1_010_000), 0, 100, 0, 100);
    }
}
