package b7;

/**
 * Stand-in for the Mobile Ads SDK's client-side initializer used when the SDK's service can't be
 * had: w is the listener it tells of completion (app.actions.ActionRunnable kind 24).
 */
public final class q2_2 {
    public com.google.android.gms.internal.ads.tl w;
}
