package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's mediation adapter creator. No mediation adapters are bundled,
 * so it creates none.
 */
public final class AdapterCreator {
}
