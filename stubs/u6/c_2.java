package u6;

/**
 * Stand-in for the Mobile Ads SDK's AdListener: the banner's events, all empty until overridden.
 * z onAdClicked, a onAdClosed, b onAdFailedToLoad, c onAdImpression, d onAdLoaded, e onAdOpened.
 */
public abstract class c_2 {
    public void z() {
    }

    public void a() {
    }

    public void b(com.google.android.gms.ads.LoadAdError error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
