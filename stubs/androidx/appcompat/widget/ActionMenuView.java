/** Stand-in for appcompat's ActionMenuView: P = its presenter. */
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {
    public n_2 P;

    public ActionMenuView(Context context) {
        super(context);
        P = new n_2(this);
    }
}
