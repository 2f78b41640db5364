package b7;

/**
 * Stand-in for the Mobile Ads SDK's client-side ad manager used when the SDK's service can't be
 * had: w is the listener it tells of the failure (app.actions.ActionRunnable kind 23).
 */
public final class p2_2 {
    public w_2 w;
}
