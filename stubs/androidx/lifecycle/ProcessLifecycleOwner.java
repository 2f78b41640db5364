/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner.
 * ON_START goes out when the first activity starts, and later only after an ON_STOP went out.
 * ON_STOP goes out 700 ms after the last activity stops, and not at all when one starts in that
 * time, so an activity recreated for a configuration change sends no events. A new Application is
 * a new process (Robolectric makes one for each test), whose count starts from none.
 */
package androidx.lifecycle;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    private final ProcessLifecycleRegistry registry = new ProcessLifecycleRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedStop = this::dispatchStop;
    private Application process;
    private int startedCount;
    private boolean stopSent = true;

    public static ProcessLifecycleOwner get() {
        return newInstance;
    }

    public ProcessLifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted(Application application) {
        if (application != process) {
            process = application;
            startedCount = 0;
            stopSent = true;
        }
        startedCount++;
        if (startedCount == 1) {
            handler.removeCallbacks(delayedStop);
            if (stopSent) {
                stopSent = false;
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }
    }

    public void activityStopped() {
        startedCount--;
        if (startedCount == 0) {
            handler.postDelayed(delayedStop, 700);
        }
    }

    private void dispatchStop() {
        stopSent = true;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
