/*
 * Sets up the application process. attachBaseContext installs MultiDex before anything else runs.
 * onCreate registers an ads initialization listener, starts Mobile Ads initialization at most
 * once, and then creates an AppOpenManager. Initialization state lives in the shared
 * MobileAdsSettingManager singleton: its lock guards the initializing and initialized flags and
 * the listener list, while configLock guards setup of the ads manager. The thread that starts
 * initialization uses flag values to choose where it runs: a background executor, a second
 * executor, or the calling thread.
 */
package com.velneto.randomcall.videocall.Common_Class;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.InitializationTask;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;
import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.ClientFlags;
import com.google.android.gms.internal.ads.InitializationFlags;

import androidx.multidex.MultiDex;

import java.io.File;

import app.ads.AppOpenManager;
import ads.AdsInitListener;

public class ApplicationClas_SoManyGirls extends Application {


    @Override
    public final void attachBaseContext(Context paramContext) {
        installMultiDex(paramContext);
    }

    /**
     * Calls the superclass attachBaseContext first so that getApplicationInfo can work, then
     * patches the class path only when the VM lacks built-in multidex. A missing ApplicationInfo,
     * as on a test Context, returns early without logging a result. A failure inside the install
     * is logged and rethrown as a RuntimeException, which stops startup.
     */
    public final void installMultiDex(Context paramContext) {
        super.attachBaseContext(paramContext);
        Log.i("MultiDex", "Installing application");
        String result;
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            result = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                result = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Only the cause's message is carried into the new exception; the cause object
                // itself is not chained.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", result);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A builder with nothing enabled produces a VM policy with no checks and no penalties,
        // replacing any policy set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        AdsInitListener initListener = new AdsInitListener();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        boolean startInitialization = false;
        // Exactly one of three cases holds under the lock. If initialization is in progress, the
        // listener is queued to be notified later. If it is already done, notifyInitialized runs
        // without adding this listener. Otherwise this call claims initialization by setting
        // initializing, queues the listener and sets startInitialization.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                settingManager.listeners.add(initListener);
            } else if (settingManager.initialized) {
                settingManager.notifyInitialized();
            } else {
                settingManager.initializing = true;
                settingManager.listeners.add(initListener);
                startInitialization = true;
            }
        }
        // Initialization runs after the listener lock is released
        if (startInitialization) {
            // ensureManager must succeed before manager is used in the calls below; all of this
            // setup is serialized on configLock.
            synchronized (settingManager.configLock) {
                try {
                    settingManager.ensureManager(this);

                    settingManager.manager.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.manager.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration config = settingManager.requestConfiguration;
                    // The parcel is sent only when either tag is specified.
                    if (config.tagForChildDirectedTreatment != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                            || config.tagForUnderAgeOfConsent != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                        try {

                            settingManager.manager.setRequestConfiguration(new RequestConfigurationParcel(config));
                        } catch (RemoteException e) {
                            AdsLogger.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A setup failure is only logged; flag loading and the thread choice below
                    // still run.
                    AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                // Runs before the thread choice below, which reads flag values.
                AdsFlags.load(this);
                // The first matching branch wins, and both background branches also need the
                // AdsFlags.BACKGROUND_INITIALIZATION flag. The fallback initializes synchronously
                // while configLock is still held.
                if (((Boolean) InitializationFlags.ON_BACKGROUND_THREAD.defaultValue()).booleanValue()
                        && ((Boolean) ClientFlags.instance.registry.get(AdsFlags.BACKGROUND_INITIALIZATION)).booleanValue()) {
                    AdsLogger.info("Initializing on bg thread");
                    AdsExecutors.BACKGROUND.execute(new InitializationTask(settingManager, this, 0));
                } else if (((Boolean) InitializationFlags.ON_SECOND_EXECUTOR.defaultValue()).booleanValue()
                        && ((Boolean) ClientFlags.instance.registry.get(AdsFlags.BACKGROUND_INITIALIZATION)).booleanValue()) {
                    // Unlike the first branch, this path logs nothing before handing the task to
                    // its executor.
                    AdsExecutors.SECOND_BACKGROUND.execute(new InitializationTask(settingManager, this, 1));
                } else {
                    AdsLogger.info("Initializing on calling thread");
                    settingManager.initializeNow(this);
                }
            }
        }
        // Runs on every onCreate whichever initialization case applied; the AppOpenManager
        // reference is not stored here.
        new AppOpenManager(this);


    }

    public static final int defaultFlag = 0;



}
