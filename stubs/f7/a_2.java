package f7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd. a (load) reports on the main looper: a new ad
 * when a test set com.google.android.gms.ads.TestFill.fillLoads, else "no fill" (code 3). c (show) reports shown and then
 * dismissed to the callback that b set.
 */
public class a_2 {
    public com.google.android.gms.ads.FullScreenContentCallback callback;

    /** load. */
    public static void a(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, com.google.android.gms.ads.AdLoadCallback loadCallback) {
        boolean fill = com.google.android.gms.ads.TestFill.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new a_2());
            } else {
                loadCallback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void b(com.google.android.gms.ads.FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** show. */
    public void c(Activity activity) {
        com.google.android.gms.ads.FullScreenContentCallback shown = callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.onAdShowedFullScreenContent();
                shown.onAdDismissedFullScreenContent();
            });
        }
    }
}
