package e7;

/** Stand-in for a Mobile Ads SDK job that app.actions.ActionRunnable kind 27 runs (a). */
public interface n_2 {
    void a();
}
