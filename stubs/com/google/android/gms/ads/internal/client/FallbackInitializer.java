package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the Mobile Ads SDK's client-side initializer used when the SDK's service can't be
 * had: listener is told of completion (app.actions.ActionRunnable kind 24).
 */
public final class FallbackInitializer {
    public IInitializationListener listener;
}
