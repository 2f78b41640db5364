/**
 * Stand-in for androidx.activity's merged lambda class. Kind 1 is ReportFullyDrawnExecutor's
 * first-frame task: the executor's pending task runs once, then is cleared.
 */
package androidx.activity;

import app.actions.DrawListenerExecutor;

public class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            DrawListenerExecutor executor = (DrawListenerExecutor) target;
            Runnable task = executor.pendingTask;
            if (task != null) {
                task.run();
                executor.pendingTask = null;
            }
        }
    }
}
