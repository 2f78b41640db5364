/** Stand-in for appcompat's Toolbar. */
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Appcompat's Toolbar extends ViewGroup, not the framework Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView mMenuView;
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }

    /** Stand-in for Toolbar.ExpandedActionViewMenuPresenter. */
    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
