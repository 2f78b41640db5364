/** Stand-in for appcompat's ActionMenuPresenter: l = showOverflowMenu. */
package androidx.appcompat.widget;

public class n_2 {
    private final android.widget.ActionMenuView menuView;

    public n_2(android.widget.ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public boolean l() {
        return menuView.showOverflowMenu();
    }
}
