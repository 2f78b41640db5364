package w6;

/**
 * Stand-in for the Mobile Ads SDK's AdLoadCallback, the base of the app-open and interstitial load
 * callbacks: o onAdLoaded(ad), n onAdFailedToLoad(error); both empty until overridden.
 */
public abstract class a_2 {
    public void o(Object ad) {
    }

    public void n(com.google.android.gms.ads.LoadAdError error) {
    }
}
