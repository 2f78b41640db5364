/** Stand-in for appcompat's ActionMenuPresenter. */
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    private final android.widget.ActionMenuView menuView;

    /**
     * The library's constructor takes a Context, while this one wraps a framework menu view and
     * hands the call to it.
     */
    public ActionMenuPresenter(android.widget.ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public boolean showOverflowMenu() {
        return menuView.showOverflowMenu();
    }
}
