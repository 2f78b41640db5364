package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdLoader; the app only keeps fields of this type. */
public final class AdLoader {
}
