/** Stand-in for appcompat's Toolbar.ExpandedActionViewMenuPresenter: x = the expanded item. */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public class a3_2 {
    public MenuItemImpl x;
}
