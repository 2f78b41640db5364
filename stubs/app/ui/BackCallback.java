/** Stand-in for appcompat's AppCompatDelegateImpl as a back handler. */
package app.ui;

public interface BackCallback {
    boolean onBackPressed();
}
