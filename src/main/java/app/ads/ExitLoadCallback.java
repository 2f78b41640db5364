package app.ads;

import android.util.Log;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;

/**
 * Same as SplashLoadCallback, but owned by an ExitAdHolder and using FullScreenCallback ids 3 and
 * 4.
 */
public final class ExitLoadCallback extends w6.a_2 {
    public final ExitAdHolder context;
    public final int id;

    public ExitLoadCallback(ExitAdHolder exitAdHolder, int id) {
        this.id = id;
        this.context = exitAdHolder;
    }

    public final void handleAdLoaded(f7.a_2 ad) {
        switch (this.id) {
            case 0:
                SplashActivity_SoManyGirls.splashAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.splashAd.b(new FullScreenCallback(3, this));
                return;
            default:
                SplashActivity_SoManyGirls.exitAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.exitAd.b(new FullScreenCallback(4, this));
                return;
        }
    }

    @Override
    public final void n(u6.m_2 error) {
        String message = error.b;
        switch (this.id) {
            case 0:
                Log.i("ContentValues", message);
                SplashActivity_SoManyGirls.splashAd = null;
                ExitAdHolder exitAdHolder = this.context;
                u6.f_2 builder = new u6.f_2();
                u6.g_2 request = new u6.g_2(builder);
                f7.a_2.a(exitAdHolder.activity, RemoteConfig.admobInter1, request, new ExitLoadCallback(exitAdHolder, 1));
                return;
            default:
                Log.i("ContentValues", message);
                SplashActivity_SoManyGirls.exitAd = null;
                return;
        }
    }

    @Override
    public final void o(Object obj) {
        switch (this.id) {
            case 0:
                handleAdLoaded((f7.a_2) obj);
                return;
            default:
                handleAdLoaded((f7.a_2) obj);
                return;
        }
    }
}
