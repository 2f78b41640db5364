package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's initialization flags: "initialize on a background thread" and
 * "initialize on the second background executor". Both are off, so initialization runs on the
 * calling thread.
 */
public final class InitializationFlags {
    public static final Flag ON_BACKGROUND_THREAD = new Flag(Boolean.FALSE);
    public static final Flag ON_SECOND_EXECUTOR = new Flag(Boolean.FALSE);

    private InitializationFlags() {
    }
}
