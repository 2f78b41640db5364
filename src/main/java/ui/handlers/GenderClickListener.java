/*
 * Handles clicks on the gender screen. Action 0 closes the screen. Any other value plays a push
 * animation on the tapped view and passes an intent for MainActivity_SoManyGirls to a new
 * SplashAdController's showAd.
 */
package ui.handlers;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.GenderActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.MainActivity_SoManyGirls;

import app.ads.SplashAdController;

public final class GenderClickListener implements View.OnClickListener {
    public final int action;
    public final GenderActivity_SoManyGirls activity;

    public GenderClickListener(GenderActivity_SoManyGirls activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(animation);
                // The main screen is not started here. The intent and this activity are handed to
                // showAd instead.
                SplashAdController splashAdController = new SplashAdController();
                Intent intent = new Intent(activity, MainActivity_SoManyGirls.class);
                splashAdController.showAd(activity,intent);
        }
    }
}
