package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the Mobile Ads SDK's client-side ad manager used when the SDK's service can't be
 * had: listener is told of the failure (app.actions.ActionRunnable kind 23).
 */
public final class FallbackAdManager {
    public IAdListener listener;
}
