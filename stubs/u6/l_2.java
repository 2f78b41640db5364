package u6;

/**
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback: d onAdShowedFullScreenContent,
 * b onAdDismissedFullScreenContent, c onAdImpression; all empty until overridden.
 */
public abstract class l_2 {
    public l_2(int kind) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
