/*
 * Handles clicks for the start screen's dialogs, where dialog is the one the clicked view belongs
 * to. Action 0 swaps to a privacy consent dialog, and action 1 is that dialog's accept button.
 * Actions 2 to 8 play a push animation and dismiss the dialog, then do nothing more, rate, share,
 * show a web page or close the app. Listeners built here reuse this class or MultiClickListener
 * with another action, so one dialog leads to the next.
 */
package ui.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.MultiClickListener;

import common.MyPrefs;
import common.RemoteConfig;
import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

public final class StartDialogClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity_SoManyGirls activity;
    /**
     * The dialog this click acts on. Case 1 reads its checkbox, and every other case dismisses it
     * if it is showing.
     */
    public final Dialog dialog;

    public StartDialogClickListener(StartActivity_SoManyGirls activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // The consent dialog cannot be cancelled. The only way to close it is the accept
                // button with its checkbox ticked.
                final Dialog privacyDialog = new Dialog(activity);
                // FEATURE_NO_TITLE must be requested before setContentView, or the platform
                // throws.
                privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                privacyDialog.setContentView(R.layout.privacy_dialog_somanygirls);
                privacyDialog.setCancelable(false);
                privacyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WebView privacy = privacyDialog.findViewById(R.id.privacy);
                // JavaScript is enabled for the bundled privacy page, which is loaded from the
                // app's assets.
                privacy.getSettings().setJavaScriptEnabled(true);
                privacy.loadUrl("file:///android_asset/privacy2.html");
                // The accept listener is bound to privacyDialog, not to this.dialog, so case 1
                // finds the checkbox inside the consent dialog.
                privacyDialog.findViewById(R.id.accept).setOnClickListener(new StartDialogClickListener(activity, privacyDialog, 1));
                privacyDialog.show();
                return;
            case 1:
                // Accepting stores "accept_Notice" under the key "NoticeeDialog" with apply, which
                // updates memory at once and writes to disk in the background. An unticked box
                // only shows a toast, and the dialog stays open.
                final CheckBox checkbox = this.dialog.findViewById(R.id.checkbox);
                if (checkbox.isChecked()) {
                    SharedPreferences.Editor noticeEditor = MyPrefs.preferences.edit().putString("NoticeeDialog", "accept_Notice");
                    noticeEditor.apply();
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                Toast.makeText(activity, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Animation a2 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a2);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 3:
                Animation a3 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a3);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // Cases 3 and 7 both go to the store page through openPlayStore. Case 4 and the
                // default both share the app.
                StartActivity_SoManyGirls.openPlayStore(activity);
                return;
            case 4:
                Animation a4 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a4);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                StartActivity_SoManyGirls.shareApp(activity);
                return;
            case 5:
                Animation a5 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a5);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // Opens a cancelable dialog that loads RemoteConfig.webLink in a WebView, with a
                // progress bar shown from the start.
                final Dialog webDialog = new Dialog(activity);
                webDialog.setContentView(R.layout.dialog_privacy1_somanygirls);
                webDialog.setCancelable(true);
                final ProgressBar progressBar = webDialog.findViewById(R.id.progressbar);
                final WebView webView = webDialog.findViewById(R.id.webView1);
                TextView noBtn = webDialog.findViewById(R.id.no);
                webDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressBar.setVisibility(View.VISIBLE);
                // The range 0 to 100 matches the page progress that a WebChromeClient reports. The
                // bar starts at 1 so it is not empty before the first report.
                progressBar.setMax(100);
                progressBar.setProgress(1);
                webView.setWebChromeClient(new ProgressChromeClient(progressBar));
                webView.loadUrl(RemoteConfig.webLink);
                webView.setWebViewClient(new PageLoadClient(0, progressBar));
                // The no button dismisses webDialog through MultiClickListener action 6.
                noBtn.setOnClickListener(new MultiClickListener(6, webDialog));
                webDialog.show();
                return;
            case 6:
                Animation a6 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a6);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                activity.finishAffinity();
                return;
            case 7:
                Animation a7 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a7);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                StartActivity_SoManyGirls.openPlayStore(activity);
                return;
            // Any action above 7 lands here and behaves like case 4.
            default:
                Animation a8 = AnimationUtils.loadAnimation(activity, R.anim.viewpush_somanygirls);
                view.startAnimation(a8);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                StartActivity_SoManyGirls.shareApp(activity);
        }
    }
}
