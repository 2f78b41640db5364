/**
 * Stand-in for appcompat's DrawableContainerCompat: animate(schedule) is one step of its fade-in;
 * while the fade runs and schedule is set, the next step is scheduled as ActionRunnable kind 1.
 */
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.actions.ActionRunnable;

public abstract class DrawableContainerCompat extends Drawable {
    public long fadeEnd;
    public int fadeDuration;
    public int alpha = 255;

    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        if (now < fadeEnd && fadeDuration > 0) {
            alpha = (int) (255 * (fadeDuration - (fadeEnd - now)) / fadeDuration);
            if (schedule) {
                scheduleSelf(new ActionRunnable(1, this), now + 16);
            }
        } else {
            alpha = 255;
        }
    }
}
