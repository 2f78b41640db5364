/** Stand-in for appcompat's DropDownListView. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Runnable mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // There is no mResolveHoverRunnable check here, unlike appcompat's.
        super.drawableStateChanged();
    }
}
