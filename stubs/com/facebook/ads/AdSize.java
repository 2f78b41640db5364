package com.facebook.ads;

/** Stand-in for the Audience Network SDK's AdSize: BANNER_HEIGHT_50 is full width, 50 dp high. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
