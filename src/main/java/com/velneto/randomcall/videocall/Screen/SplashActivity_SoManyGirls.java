/*
 * Builds a Retrofit client once per process from a decoded base URL and requests configuration
 * asynchronously through ConfigCallback. It animates a 4-second progress bar and initialises
 * OneSignal. Each resume schedules ActionRunnable 17 after 3 seconds, and pause, back and destroy
 * all clear delayedHandler, so that action runs only after a full 3 seconds in the foreground. The
 * static ad fields are shared across the app.
 */
package com.velneto.randomcall.videocall.Screen;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import app.actions.ActionRunnable;

import app.ads.AdConfigStore;
import app.ads.ConfigCallback;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Common_Class.GetDataService_SoManyGirls;
import com.velneto.randomcall.videocall.R;
import com.facebook.ads.InterstitialAd;
import com.onesignal.OneSignal;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity_SoManyGirls extends AppCompatActivity {
    public static com.google.android.gms.ads.interstitial.InterstitialAd splashAd;
    public static com.google.android.gms.ads.interstitial.InterstitialAd exitAd;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd secondInterstitialAd;
    public static int retryLimit = 2;
    public Handler delayHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_somanygirls);
        // Replaces the field's main-looper handler with one on the calling thread's looper, which
        // in onCreate is also the main thread.
        this.delayHandler = new Handler();
        // Resets the buffer on every onCreate, so the decoded text is not appended twice.
        AdConfigStore.logBuffer = new StringBuilder();
        // builds the Retrofit base URL from the encoded string via a character lookup table
        String charTable = ")(*&^%$#~!";
        for (int i = 1; i <= 160; i++) {
            charTable = charTable + (char) (i + 160);
        }
        String encoded = "\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7";
        String decoded = "";
        // Reads indexes 0 through 37 of encoded, so it must hold at least 38 characters. Each
        // character's position in charTable selects the character at the same position in the
        // alphabet string. A character missing from charTable gives indexOf -1, and substring then
        // throws.
        for (int index = 0; index <= 37; index++) {
            int next = index + 1;
            int indexOf = charTable.indexOf(encoded.substring(index, next).charAt(0));
            decoded = decoded + ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/" +
                    ".=?_").substring(indexOf, indexOf + 1);
        }
        AdConfigStore.logBuffer.append(decoded);
        // Only the first splash in a process builds the client, and later rebuilds of logBuffer do
        // not change it.
        if (AdConfigStore.retrofitClient == null) {
            AdConfigStore.retrofitClient = new Retrofit.Builder()
                    .baseUrl(AdConfigStore.logBuffer.toString()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        AdConfigStore.retrofitClient.create(GetDataService_SoManyGirls.class).getJson().enqueue(new ConfigCallback(this));
        if (!RemoteConfig.startApp.equals("") && (RemoteConfig.startApp.equals("1") || RemoteConfig.startApp.equals("2") || RemoteConfig.startApp.equals("3") || RemoteConfig.startApp.equals("4") || RemoteConfig.startApp.equals("5"))) {
            Integer.parseInt(RemoteConfig.startApp);
            Integer.parseInt(RemoteConfig.startApp);
        }
        ProgressBar progressBar = findViewById(R.id.progressBar);
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 100);
        progressAnimator.setDuration(4000);
        progressAnimator.setAutoCancel(true);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        // OneSignal logs verbosely to logcat and shows nothing on screen.
        OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the pending action. onResume posts it again, so the 3-second wait starts over
        // each time the screen returns.
        this.delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.delayHandler.postDelayed(new ActionRunnable(17, this), 3000);
    }
}
