package b7;

/**
 * Stand-in for the Mobile Ads SDK's client-side ad loader used when the SDK's service can't be
 * had: w holds the listener it tells of the failure (app.actions.ActionRunnable kind 22).
 */
public final class n2_2 {
    public final ListenerHolder w = new ListenerHolder();

    /** Holds the ad listener. */
    public static final class ListenerHolder {
        public w_2 w;
    }
}
