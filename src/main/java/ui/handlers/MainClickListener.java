/*
 * Handles clicks on a MainActivity_SoManyGirls according to action. The listener keeps no state of
 * its own. The only activity state it writes is the ownBanner visibility and the adLoader field.
 */
package ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.MainActivity_SoManyGirls;

import app.ads.SplashAdController;

/**
 * The action selects the behaviour. 0 opens the store page for RemoteConfig.fbReward, 1 closes the screen, and any
 * other value passes a connect-screen intent to a new ad controller.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity_SoManyGirls activity;

    public MainClickListener(MainActivity_SoManyGirls activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // When RemoteConfig.fbReward is empty, the banner is hidden and no store page is opened.
                if (RemoteConfig.fbReward.equals("")) {
                    activity.ownBanner.setVisibility(View.GONE);
                    return;
                }
                String appId = RemoteConfig.fbReward;
                // A non-empty id shows the banner again before the store is opened, which undoes
                // an earlier hide.
                activity.ownBanner.setVisibility(View.VISIBLE);
                // The market: scheme needs a store app. When none is installed, startActivity
                // throws ActivityNotFoundException and the same id is opened as a web address
                // instead. For example, the id com.example.app gives the web details page for that
                // id.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
                }
                return;
            case 1:
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(animation);
                activity.finish();
                return;
            default:
                Animation animation2 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(animation2);
                // The controller is kept in activity.adLoader, replacing any earlier one, so the
                // activity holds it while showAd works.
                activity.adLoader = new SplashAdController();
                Intent intent = new Intent(activity, ConnectActivity_SoManyGirls.class);
                activity.adLoader.showAd(activity,intent);
        }
    }
}
