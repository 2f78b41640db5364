package e7;

/** Stand-in for a Mobile Ads SDK service step that app.actions.ActionRunnable kind 28 runs (n). */
public interface i0_2 {
    void n();
}
