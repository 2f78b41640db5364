package d7;

/** Stand-in for a Mobile Ads SDK task that app.actions.ActionRunnable kind 26 runs (d). */
public interface i_2 {
    void d();
}
