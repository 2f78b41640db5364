package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's InitializationStatus. It would list the mediation adapters'
 * states; none are bundled, so it has none.
 */
public final class InitializationStatus {
}
