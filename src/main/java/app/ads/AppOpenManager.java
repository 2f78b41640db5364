/*
 * Shows an app-open ad each time the app as a whole comes to the foreground, and keeps one loaded
 * for next time. The constructor registers the object for per-activity callbacks, which track the
 * activity to show over. It also registers it as a process lifecycle observer, whose ON_START
 * reaches onStart. onStart shows the cached ad with a kind 0 FullScreenCallback or else requests
 * one. AppOpenLoadCallback stores the result, and the dismissal callback clears it and loads
 * again.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.velneto.randomcall.videocall.Common_Class.ApplicationClas_SoManyGirls;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Date;

import common.RemoteConfig;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final ApplicationClas_SoManyGirls application;
    /**
     * Epoch milliseconds of the last successful load, written by AppOpenLoadCallback; 0 until
     * then.
     */
    public long loadTime = 0;
    public Activity currentActivity;
    public static boolean isAdShowing = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    public AppOpenManager(ApplicationClas_SoManyGirls application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isAdShowing && isAdAvailable()) {
            Log.d("MI4_AppOpenManager", "Will show ad.");
            AppOpenAd ad = appOpenAd;
            ad.callbackHolder.callback = new FullScreenCallback(0, this);
            Activity activity = currentActivity;
            try {
                ad.binder.show(new ObjectWrapper(activity), ad.callbackHolder);
            } catch (RemoteException remoteException) {
                AdsLogger.warn("#007 Could not call remote method.", remoteException);
            }
        } else {
            Log.d("MI4_AppOpenManager", "Can not show ad.");
            // Nothing to show now, so a load is started for the next foreground.
            loadAd();
        }
        Log.d("MI4_AppOpenManager", "onStart");
    }

    public void loadAd() {
        // A still-fresh ad is kept rather than replaced by a new request.
        if (isAdAvailable()) return;
        loadCallback = new AppOpenLoadCallback(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        AppOpenAd.load(application, RemoteConfig.admobOpen, request, loadCallback);
    }

    public boolean isAdAvailable() {
        // 14400000 ms is four hours: an ad loaded at time t is usable until just before t + 4 h,
        // then a new one is requested.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    // ActivityLifecycleCallbacks methods
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }
}
