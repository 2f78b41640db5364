/*
 * Tests IndexSeekMap, built from a 2.5 s duration and matching arrays of entry times and byte
 * positions. A lookup takes the entry at or before the query, is clamped to the first and last
 * entries, and adds the following entry when the time falls between two.
 */
package media.seek;

import static media.seek.ConstantBitrateSeekMapTest.assertPoints;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndexSeekMapTest {

    private final IndexSeekMap map = new IndexSeekMap(2_500_000,
            new long[] {0, 1_000_000, 2_000_000}, new long[] {100, 5_000, 9_000});

    @Test
    public void bytePositionGivesTimeOfEntryAtOrBeforeIt() {
        // 7,000 lies between positions 5,000 and 9,000, so it takes the 1 s entry.
        assertEquals(1_000_000L, map.getTimeUs(7_000));
    }

    @Test
    public void timeOnEntryGivesOnePoint() {
        assertPoints(map.getSeekPoints(1_000_000), 1_000_000, 5_000, 1_000_000, 5_000);
    }

    @Test
    public void timeBetweenEntriesGivesBothNeighbours() {
        assertPoints(map.getSeekPoints(1_500_000), 1_000_000, 5_000, 2_000_000, 9_000);
    }

    @Test
    public void beforeFirstEntryGivesFirstEntry() {
        assertEquals(0L, map.getTimeUs(50));
        // Both the position 50 and the time -1 come before the first entry, so they clamp to it.
        assertPoints(map.getSeekPoints(-1), 0, 100, 0, 100);
    }

    @Test
    public void pastLastEntryGivesLastEntryOnly() {
        assertEquals(2_000_000L, map.getTimeUs(20_000));
        assertPoints(map.getSeekPoints(3_000_000), 2_000_000, 9_000, 2_000_000, 9_000);
    }
}
