/** Stand-in for appcompat's ActionMenuView. */
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Appcompat's class extends LinearLayoutCompat instead.
 */
public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
        mPresenter = new ActionMenuPresenter(this);
    }
}
