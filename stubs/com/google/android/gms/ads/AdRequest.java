package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdRequest, built from its builder; it carries no targeting. */
public final class AdRequest {
    /** The error code of a load that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder: a request with no targeting. */
    public static final class Builder {
    }
}
