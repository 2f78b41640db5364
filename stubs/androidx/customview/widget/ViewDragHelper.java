/** Stand-in for androidx.customview's ViewDragHelper: going idle drops the captured view. */
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;

    public int mDragState;
    public View mCapturedView;

    public void setDragState(int state) {
        mDragState = state;
        if (state == STATE_IDLE) {
            mCapturedView = null;
        }
    }
}
