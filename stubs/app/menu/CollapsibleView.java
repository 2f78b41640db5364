/** Stand-in for appcompat's MenuItemImpl: a menu item whose action view can be collapsed. */
package app.menu;

import android.view.MenuItem;

public class CollapsibleView {
    private final MenuItem item;

    public CollapsibleView(MenuItem item) {
        this.item = item;
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
