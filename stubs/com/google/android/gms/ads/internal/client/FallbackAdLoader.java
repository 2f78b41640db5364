package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the Mobile Ads SDK's client-side ad loader used when the SDK's service can't be
 * had: listenerHolder holds the listener it tells of the failure (app.actions.ActionRunnable kind
 * 22).
 */
public final class FallbackAdLoader {
    public final ListenerHolder listenerHolder = new ListenerHolder();

    /** Holds the ad listener. */
    public static final class ListenerHolder {
        public IAdListener listener;
    }
}
