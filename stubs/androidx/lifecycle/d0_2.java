/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner: E = the instance, B = its registry.
 * ON_START goes out when the first activity starts, ON_STOP when the last one stops.
 */
package androidx.lifecycle;

public class d0_2 {
    public static final d0_2 E = new d0_2();
    public final ProcessLifecycleRegistry B = new ProcessLifecycleRegistry();
    private int startedCount;

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            B.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        startedCount--;
        if (startedCount == 0) {
            B.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
