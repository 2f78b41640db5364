/** Stand-in for appcompat's DropDownListView: H = the pending hover-resolve runnable. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class u1_2 extends ListView {
    public Runnable H;

    public u1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
