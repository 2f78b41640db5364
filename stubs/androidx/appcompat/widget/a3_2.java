/** Stand-in for appcompat's Toolbar.ExpandedActionViewMenuPresenter: x = the expanded item. */
package androidx.appcompat.widget;

import app.menu.CollapsibleView;

public class a3_2 {
    public CollapsibleView x;
}
