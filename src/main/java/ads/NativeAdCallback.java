package ads;

import android.util.Log;

import app.ads.NativeAdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

/**
 * Native ad listener picked by kind. Kind 0 is the start screen's: the loaded ad, kept in
 * NativeAdHelper.fbNativeAd, is laid out in the screen's fl_adplaceholder.
 */
public final class NativeAdCallback implements NativeAdListener {
    public final int kind;
    public final Object target;

    public NativeAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (kind) {
            case 0:
                NativeAdHelper.populateFacebookNativeAd(NativeAdHelper.fbNativeAd, (StartActivity_SoManyGirls) target);
                return;
            default:
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("NativeAdCallback", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
