/**
 * Stand-in for androidx.core's ListViewAutoScrollHelper: K animating, I needs reset, J needs
 * cancel, w its scroller, y and M the list; o = shouldAnimate.
 */
package s0;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    public final a_2 w = new a_2();
    public final View y;
    public final ListView M;
    public boolean K;
    public boolean I;
    public boolean J;

    public g_2(ListView list) {
        y = list;
        M = list;
    }

    public boolean o() {
        int direction = (int) Math.signum(w.d);
        return direction != 0 && M.canScrollList(direction);
    }
}
