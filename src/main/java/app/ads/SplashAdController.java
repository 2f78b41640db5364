package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.facebook.ads.InterstitialAd;

import app.actions.ActionRunnable;

public final class SplashAdController {
    public Activity activity;
    public static Dialog loadingDialog = null;
    public static Intent nextIntent = null;

    /**
     * An ad is loaded only when retryLimit is exactly 2. The other path increments the count,
     * while the ad path returns first. Starting from 0, the first two calls skip the ad, and after
     * that every call loads one.
     */
    public final void showAd(Activity activity, Intent intent) {
        this.activity = activity;
        // The incoming intent gets FLAG_ACTIVITY_NEW_TASK before it is stored.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        SplashAdController.nextIntent = intent;
        if (SplashActivity_SoManyGirls.retryLimit == 2) {
            InterstitialAd interstitialAd = new InterstitialAd(this.activity, RemoteConfig.fbInter);
            SplashActivity_SoManyGirls.interstitialAd = interstitialAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SplashInterstitialListener(0, this.activity, this)).build());
            // The dialog cannot be cancelled by touch or back while the ad loads. ActionRunnable
            // 12 is posted to run 2000 ms later.
            Dialog dialog = new Dialog(this.activity);
            loadingDialog = dialog;
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = this.activity.getLayoutInflater().inflate(R.layout.dialod_adss_somanygirls, null);
            Rect rect = new Rect();
            this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            loadingDialog.setContentView(dialogView);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            new Handler().postDelayed(new ActionRunnable(12, this), 2000L);
            return;
        }
        Intent pendingIntent = SplashAdController.nextIntent;
        if (pendingIntent != null) {
            this.activity.startActivity(pendingIntent);
        } else {
            this.activity.finish();
        }
        SplashActivity_SoManyGirls.retryLimit++;
    }
}
