package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's RequestConfiguration: the child-directed and under-age tags,
 * -1 while unset.
 */
public final class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
