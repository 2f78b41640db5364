/**
 * Stand-in for androidx.activity's merged lambda class. Kind 1 is ReportFullyDrawnExecutor's
 * first-frame task: the executor's pending task runs once, then is cleared.
 */
package app.actions;

public class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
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
