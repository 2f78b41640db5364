package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's initialization flags: a "initialize on a background thread",
 * b "initialize on the second background executor". Both are off, so initialization runs on the
 * calling thread.
 */
public final class ph {
    public static final adsclient.Flag a = new adsclient.Flag(Boolean.FALSE);
    public static final adsclient.Flag b = new adsclient.Flag(Boolean.FALSE);

    private ph() {
    }
}
