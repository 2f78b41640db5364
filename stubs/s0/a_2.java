/**
 * Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: e start time, g stop time, f last
 * frame time, h stop value, i effective ramp-down, d target vertical velocity; a = getValueAt.
 */
package s0;

public class a_2 {
    public int rampUpDuration = 500;
    public long e = Long.MIN_VALUE;
    public long f;
    public long g = -1;
    public float h;
    public int i;
    public float d;

    public float a(long currentTime) {
        if (currentTime < e) {
            return 0f;
        }
        if (g < 0 || currentTime < g) {
            return 0.5f * clamp((currentTime - e) / (float) rampUpDuration);
        }
        return (1 - h) + h * clamp((currentTime - g) / (float) i);
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
