/*
 * Runs a submitted task on a later draw of the activity's window, then detaches itself from draw
 * callbacks. execute stores the task and makes sure a frame will come. onDraw runs the stored task
 * and posts run(), which removes this draw listener, once the activity has reported fully drawn,
 * or once the deadline passes with no task pending.
 */
package app.actions;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ActivityRunnable;
import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class DrawListenerExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable pendingTask;
    public boolean frameScheduled;
    public final long deadline;
    public final ComponentActivity activity;

    public DrawListenerExecutor(FragmentActivity activity) {
        this.activity = activity;
        // The deadline is ten seconds of uptime after construction. Until then, draws with no
        // pending task leave the listener attached.
        this.deadline = SystemClock.uptimeMillis() + 10000;
        this.frameScheduled = false;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingTask = runnable;
        final View decorView = activity.getWindow().getDecorView();
        if (!this.frameScheduled) {
            // If no frame is scheduled, work is posted for the next animation frame. Otherwise the
            // decor view is invalidated: directly on the main thread, or through postInvalidate
            // from other threads.
            decorView.postOnAnimation(new ActivityRunnable(1, this));
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    @Override
    public final void onDraw() {
        boolean reported;
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            // The task is cleared after running so a later draw cannot repeat it. Detaching waits
            // until reportedFullyDrawn is true.
            this.pendingTask = null;
            FullyDrawnReporter reporter = this.activity.fullyDrawnReporter;
            synchronized (reporter.lock) {
                reported = reporter.reportedFullyDrawn;
            }
            if (!reported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadline) {
            return;
        }
        this.frameScheduled = false;
        // Removal is posted rather than done here, because draw listeners cannot be removed while
        // the draw is being dispatched.
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
