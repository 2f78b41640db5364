package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdSize; BANNER is 320 x 50 dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
