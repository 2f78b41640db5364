package app.ads;

import android.util.Log;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;

/**
 * Load callback for the splash owner. Its id decides which static ad slot is written: 0 writes
 * splashAd and any other id writes exitAd.
 */
public final class SplashLoadCallback extends w6.a_2 {
    public final SplashAdController context;
    public final int id;

    public SplashLoadCallback(SplashAdController splashAdController, int id) {
        this.id = id;
        this.context = splashAdController;
    }

    /**
     * The FullScreenCallback id, 1 or 2, records which slot and which callback the ad came from.
     */
    public final void handleAdLoaded(f7.a_2 ad) {
        switch (this.id) {
            case 0:
                SplashActivity_SoManyGirls.splashAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.splashAd.b(new FullScreenCallback(1, this));
                return;
            default:
                SplashActivity_SoManyGirls.exitAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                SplashActivity_SoManyGirls.exitAd.b(new FullScreenCallback(2, this));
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
                SplashAdController splashAdController = this.context;
                u6.f_2 builder = new u6.f_2();
                u6.g_2 request = new u6.g_2(builder);
                f7.a_2.a(splashAdController.activity, RemoteConfig.admobInter1, request, new SplashLoadCallback(splashAdController, 1));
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
