/*
 * Handles clicks on the start screen's menu. Action 0 opens a remotely configured link or store
 * page. Action 1 builds a full-screen menu dialog whose rows are wired to
 * StartDialogClickListener. Any other value animates the view and passes a gender-screen intent to
 * a new SplashAdController. The dialog rows receive the dialog itself so each one can dismiss it.
 */
package ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.SplashAdController;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.GenderActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

public final class StartMenuClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity_SoManyGirls activity;

    public StartMenuClickListener(StartActivity_SoManyGirls activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                String moreApp = RemoteConfig.loaderSec;
                Intent moreIntent;
                // RemoteConfig.loaderSec is handled in three ways. Null shows a toast, a value containing "http" is
                // opened as an address, and anything else is used as a store package id.
                if (moreApp == null || !moreApp.contains("http")) {
                    if (moreApp == null) {
                        Toast.makeText(activity, "Please try after some time!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + moreApp)));
                        return;
                    } catch (ActivityNotFoundException anfe) {
                        // Only this path leaves moreIntent set and reaches the startActivity after
                        // the branches. Every other path returns first.
                        moreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + moreApp));
                    }
                } else {
                    try {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreApp)));
                        return;
                    } catch (ActivityNotFoundException anfe2) {
                        Toast.makeText(activity, "Please try after some time!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                this.activity.startActivity(moreIntent);
                return;
            case 1:
                // The fulldialog style plus MATCH_PARENT both ways makes the dialog fill the
                // screen.
                Dialog moreDialog = new Dialog(activity, R.style.fulldialog);
                // The title request and setLayout both come before setContentView, and the title
                // request must, or the platform throws.
                moreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                moreDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                moreDialog.setContentView(R.layout.dialog_more_somanygirls);
                // Touching outside or pressing back closes this menu, unlike the start screen's
                // consent dialog.
                moreDialog.setCanceledOnTouchOutside(true);
                moreDialog.setCancelable(true);
                // The four rows are looked up in the dialog's own layout, so the content view has
                // to be set before these lookups.
                LinearLayout share = moreDialog.findViewById(R.id.share);
                LinearLayout privacy = moreDialog.findViewById(R.id.privacy);
                LinearLayout close = moreDialog.findViewById(R.id.llClose);
                LinearLayout rate = moreDialog.findViewById(R.id.rate);
                // Every row gets a listener that shares moreDialog, so each one dismisses this dialog
                // before acting: close 2, rate 3, share 4, privacy 5.
                close.setOnClickListener(new StartDialogClickListener(activity, moreDialog, 2));
                rate.setOnClickListener(new StartDialogClickListener(activity, moreDialog, 3));
                share.setOnClickListener(new StartDialogClickListener(activity, moreDialog, 4));
                privacy.setOnClickListener(new StartDialogClickListener(activity, moreDialog, 5));
                moreDialog.show();
                return;
            default:
                Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.viewpush_somanygirls);
                view.startAnimation(animation);
                // Each click makes its own controller. The gender screen is not started here but
                // handed to showAd with this activity.
                SplashAdController splashAdController = new SplashAdController();
                Intent intent = new Intent(activity, GenderActivity_SoManyGirls.class);
                splashAdController.showAd(activity,intent);
        }
    }
}
