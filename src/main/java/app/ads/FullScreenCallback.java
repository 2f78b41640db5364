/*
 * Handles show and dismiss events of full-screen ads for several callers, chosen by kind: 0 for
 * AppOpenManager, 1 and 2 for SplashLoadCallback, and any other value for ExitLoadCallback. target
 * is cast to the type that matches kind, so a caller passing the wrong pair gets a
 * ClassCastException when the event arrives. On dismissal the app-open case preloads the next ad,
 * and the splash cases move to the next screen or close. The exit cases open the next screen if
 * one is set and then close.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public FullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch(kind) {
            case 0:
                ((AppOpenManager)target).appOpenAd = null;
                AppOpenManager.isAdShowing = false;

                ((AppOpenManager)target).loadAd();
                break;
            case 1:
                // Splash kinds start nextIntent when set and otherwise finish; they don't finish
                // after starting the next screen.
                if (SplashAdController.nextIntent != null) {
                    ((SplashLoadCallback) this.target).controller.activity.startActivity(SplashAdController.nextIntent);
                } else {
                    ((SplashLoadCallback)this.target).controller.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 2:
                if (SplashAdController.nextIntent != null) {
                    ((SplashLoadCallback) this.target).controller.activity.startActivity(SplashAdController.nextIntent);
                } else {
                    ((SplashLoadCallback)this.target).controller.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                break;
            case 3:
                // Exit kinds finish the activity whether or not nextIntent was started.
                if (ExitAdHolder.nextIntent != null) {
                    ((ExitLoadCallback)this.target).holder.activity.startActivity(ExitAdHolder.nextIntent);
                }
                ((ExitLoadCallback)this.target).holder.activity.finish();
                Log.d("TAG", "The ad was dismissed.");
                break;
            default:
                if (ExitAdHolder.nextIntent != null) {
                    ((ExitLoadCallback)this.target).holder.activity.startActivity(ExitAdHolder.nextIntent);
                }
                ((ExitLoadCallback)this.target).holder.activity.finish();
                Log.d("TAG", "The ad was dismissed.");
                break;
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch(kind) {
            case 0:
                // Set here and cleared in case 0 of onAdDismissedFullScreenContent(), so onStart does
                // not try to show a second app-open ad over this one.
                AppOpenManager.isAdShowing = true;
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                Log.d("TAG", "The ad was shown.");
                break;
            case 3:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }
}
