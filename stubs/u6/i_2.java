package u6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's banner AdView. a (loadAd) reports on the main looper to the
 * listener set by then: loaded when a test set TestFill.fillLoads, else "no fill" (code 3).
 */
public class i_2 extends FrameLayout {
    public com.google.android.gms.ads.AdSize adSize;
    public String adUnitId;
    public com.google.android.gms.ads.AdListener listener;

    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(com.google.android.gms.ads.AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }

    /** loadAd. */
    public void a(com.google.android.gms.ads.AdRequest request) {
        boolean fill = TestFill.fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
