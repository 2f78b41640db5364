/** Stand-in for the media player's number helpers: clamping and searching a sorted array. */
package util;

public final class NumberUtils {

    private NumberUtils() {}

    /** Returns value limited to [min, max]; min wins when max is below it. */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Returns the index of the last element below value in a sorted array, or, if inclusive and
     * the array holds value, the index of its first occurrence. The result is never below 0, so
     * a value before the first element gives 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) { // low ends at the first element >= value
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        if (inclusive && low < array.length && array[low] == value) {
            return low;
        }
        return Math.max(0, low - 1);
    }
}
