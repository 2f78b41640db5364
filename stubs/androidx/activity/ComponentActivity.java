/**
 * Stand-in for androidx.activity's ComponentActivity: a LifecycleOwner Activity whose back presses
 * go through its OnBackPressedDispatcher.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.actions.ActionRunnable;

public class ComponentActivity extends Activity implements LifecycleOwner {
    public final FullyDrawnReporter fullyDrawnReporter = new FullyDrawnReporter();
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(new ActionRunnable(0, this));

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Accessor for the Activity's own back handling (it finishes the activity). */
    public static void callSuperOnBackPressed(ComponentActivity activity) {
        activity.activityOnBackPressed();
    }

    private void activityOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Here the activity reports its own start to ProcessLifecycleOwner, whereas the library's
        // ProcessLifecycleOwner follows activities through lifecycle callbacks it registers
        // itself.
        ProcessLifecycleOwner.get().activityStarted(getApplication());
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
