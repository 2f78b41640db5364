package com.google.android.gms.ads;

/**
 * Part of the Mobile Ads stand-in: every Mobile Ads load (banner, app-open, interstitial) fails
 * with "no fill" unless a test sets fillLoads. Only tests set it; no app code does.
 */
public final class TestFill {
    /** Set only by a test, to make Mobile Ads loads fill. */
    public static boolean fillLoads = false;

    private TestFill() {
    }
}
