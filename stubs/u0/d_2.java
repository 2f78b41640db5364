/** Stand-in for androidx.customview's ViewDragHelper: p = setDragState (0 = idle drops the captured view). */
package u0;

import android.view.View;

public class d_2 {
    public int dragState;
    public View capturedView;

    public void p(int state) {
        dragState = state;
        if (state == 0) {
            capturedView = null;
        }
    }
}
