package ads;

import app.ads.NativeAdHelper;

import common.RemoteConfig;
import com.facebook.ads.NativeAd;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

/**
 * A task the start screen posts for later, picked by kind. Kind 0 runs 15 minutes after the
 * screen opened and loads a fresh native ad in place of the one loaded then, the same way
 * onCreate did.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                StartActivity_SoManyGirls activity = (StartActivity_SoManyGirls) target;
                NativeAd nativeAd = new NativeAd(activity, RemoteConfig.fbNative);
                NativeAdHelper.fbNativeAd = nativeAd;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdCallback(0, activity)).build());
                return;
            default:
        }
    }
}
