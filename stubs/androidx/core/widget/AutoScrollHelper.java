/**
 * Stand-in for androidx.core's AutoScrollHelper as its ListViewAutoScrollHelper subclass: mTarget
 * and listView are the list.
 */
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class AutoScrollHelper {
    public final ClampedScroller mScroller = new ClampedScroller();
    public final View mTarget;
    public final ListView listView;
    public boolean mAnimating;
    public boolean mNeedsReset;
    public boolean mNeedsCancel;

    public AutoScrollHelper(ListView list) {
        mTarget = list;
        listView = list;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(mScroller.mTargetVelocityY);
        return direction != 0 && listView.canScrollList(direction);
    }

    /**
     * Stand-in for AutoScrollHelper.ClampedScroller: mDeltaTime is the last frame time, and
     * mEffectiveRampDown the ramp-down time after mStopTime.
     */
    public static class ClampedScroller {
        public int mRampUpDuration = 500;
        public long mStartTime = Long.MIN_VALUE;
        public long mDeltaTime;
        public long mStopTime = -1;
        public float mStopValue;
        public int mEffectiveRampDown;
        public float mTargetVelocityY;

        public float getValueAt(long currentTime) {
            if (currentTime < mStartTime) {
                return 0f;
            }
            if (mStopTime < 0 || currentTime < mStopTime) {
                return 0.5f * clamp((currentTime - mStartTime) / (float) mRampUpDuration);
            }
            return (1 - mStopValue) + mStopValue * clamp((currentTime - mStopTime) / (float) mEffectiveRampDown);
        }

        private static float clamp(float value) {
            return value < 0f ? 0f : Math.min(value, 1f);
        }
    }
}
