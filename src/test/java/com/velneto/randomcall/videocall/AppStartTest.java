/*
 * Robolectric tests of the app's start path. They cover the launcher screen routing to the next
 * screen, ads set up when the application is created, and the remote config filled from a
 * MockWebServer answer or restored from the "MyDataSp" preferences. They also cover the splash's
 * timed handoff by granted permissions, the offline notice and the app-open ad's show-and-reload
 * cycle. setUp points AdConfigStore's Retrofit client at the mock server. tearDown puts that
 * client and TestFill.fillLoads back, since both are static and outlive a test.
 */
package com.velneto.randomcall.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import app.ads.AdConfigStore;
import app.ads.AppOpenManager;
import common.RemoteConfig;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velneto.randomcall.videocall.Common_Class.ApplicationClas_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.GenderActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

import java.time.Duration;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app's start, the splash, the offline notice and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Every key a config answer entry carries; configAnswerFillsTheConfigAndTheStore gives each
     * the value "v-<key>-x", so each field can be matched to its own key.
     */
    private static final String[] KEYS = {"admob_banner", "admob_banner1", "admob_banner2", "admob_banner3",
        "admob_banner4", "admob_inter", "admob_inter1", "admob_inter2", "admob_inter3", "admob_inter4",
        "admob_intervid", "admob_native", "admob_native1", "admob_native2", "admob_native3", "admob_native4",
        "admob_reward", "fb_banner", "fb_banner1", "fb_banner2", "fb_banner3", "fb_banner4", "fb_inter",
        "fb_inter1", "fb_inter2", "fb_inter3", "fb_inter4", "fb_reward", "fb_native", "fb_native1",
        "fb_native2", "fb_native3", "fb_native4", "fb_nativebanner", "web_link", "startapp", "isupdate",
        "console", "loadersec", "admob_count", "fb_count", "show_ads", "admob_open", "admob_intervid1",
        "admob_reward1", "fb_intervid1", "fb_nativebanner1", "fb_reward1", "link", "link1"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The server must be started before retrofitTo, so the client gets the server's real
        // address.
        server.start();
        AdConfigStore.retrofitClient = TestSupport.retrofitTo(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AdConfigStore.retrofitClient = null;
        // Only appOpenAdIsShownWhileFreshAndReloadedAfterFourHours turns this on; resetting it
        // keeps ad loads in other tests failing.
        com.google.android.gms.ads.TestFill.fillLoads = false;
    }

    /** The start command: a fresh install, no server reachable, launched as a device launches it. */
    @Test
    public void startReachesAScreen() throws Exception {
        // Shutting down first makes the config request fail, as on a device with no server
        // reachable.
        server.shutdown();
        // The launcher activity comes from the manifest's launch intent, so the test follows
        // whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Robolectric.buildActivity(launcherClass, launch).setup();
        // Four seconds covers the splash's wait of about three seconds, after which it starts its
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> reached = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The reached screen is also set up, so a crash in its own start fails the test.
        Robolectric.buildActivity(reached, next).setup();
        System.out.println("Reached screen: " + reached.getSimpleName());
        // No permissions are granted on a fresh install, so the start ends on the permission
        // screen.
        assertEquals(PermissionActivity_SoManyGirls.class, reached);
    }

    @Test
    public void applicationStartInitializesAdsAndLoadsTheAppOpenAd() {
        assertTrue(app instanceof ApplicationClas_SoManyGirls);
        // Set during Application.onCreate, which Robolectric runs before any test body.
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream()
                .anyMatch(l -> l.msg.startsWith("VM has multidex support")));
        // An activity start makes the app-open manager try to show; with no ad loaded it logs "Can
        // not show ad.".
        Robolectric.buildActivity(PermissionActivity_SoManyGirls.class).setup();
        assertTrue(ShadowLog.getLogsForTag("MI4_AppOpenManager").stream()
                .anyMatch(l -> l.msg.equals("Can not show ad.")));
    }

    @Test
    public void configAnswerFillsTheConfigAndTheStore() throws Exception {
        JSONObject entry = new JSONObject();
        for (String key : KEYS) {
            entry.put(key, "v-" + key + "-x");
        }
        // The answer shape is {"message": [entry]}, one entry holding every key.
        server.enqueue(new MockResponse().setBody(new JSONObject().put("message", new JSONArray().put(entry)).toString()));
        Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        // The request is asynchronous, so the test waits for console to change before checking the
        // other fields.
        TestSupport.await(() -> RemoteConfig.console.equals("v-console-x"));
        assertEquals("v-admob_banner-x", RemoteConfig.admobBanner);
        assertEquals("v-link1-x", RemoteConfig.link1);
        // Besides RemoteConfig, web_link is written to the "MyDataSp" preferences.
        assertEquals("v-web_link-x", app.getSharedPreferences("MyDataSp", 0).getString("web_link", null));
    }

    @Test
    public void failingOrMalformedAnswerRestoresFromTheStore() throws Exception {
        // Seeds the store with only console, the value the restore should bring back.
        app.getSharedPreferences("MyDataSp", 0).edit().putString("console", "stored").commit();
        // "message" is a number, not an array, so the answer cannot be read and the store is used.
        server.enqueue(new MockResponse().setBody("{\"message\": 5}"));
        // Cleared before each start, so each wait can only pass by a fresh restore.
        RemoteConfig.console = "";
        Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        TestSupport.await(() -> RemoteConfig.console.equals("stored"));
        // The store holds no banner key, and the banner field is empty after the restore.
        assertEquals("", RemoteConfig.admobBanner);

        // An HTTP 500 answer also falls back to the store.
        server.enqueue(new MockResponse().setResponseCode(500));
        RemoteConfig.console = "";
        Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        TestSupport.await(() -> RemoteConfig.console.equals("stored"));

        // With no server reachable at all, the store is used as well.
        server.shutdown();
        RemoteConfig.console = "";
        Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        TestSupport.await(() -> RemoteConfig.console.equals("stored"));
    }

    @Test
    public void splashOpensStartScreenOnlyWithBothPermissions() {
        // Frames come only as the clock moves, so the progress animation doesn't run the clock on.
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity_SoManyGirls> splash = Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        // 2900 ms is still short of the wait, so no screen has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A pause cancels the wait and a resume starts it again.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        // About 3 s after the resume, 3100 ms in all, the wait ends and the permission screen
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(PermissionActivity_SoManyGirls.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Camera alone is not enough, so the route stays at the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(PermissionActivity_SoManyGirls.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With camera and audio both granted, the splash goes to the start screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(SplashActivity_SoManyGirls.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(StartActivity_SoManyGirls.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineNoticeShowsWhileOfflineAndGoesWhenOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same online network can be put back later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<GenderActivity_SoManyGirls> screen = Robolectric.buildActivity(GenderActivity_SoManyGirls.class).setup();
        // The notice is shown asynchronously, so the test waits for it instead of asserting at
        // once.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();

        shadowOf(cm).setActiveNetworkInfo(online);
        // Pausing the screen dismisses the notice.
        screen.pause();
        assertFalse(notice.isShowing());
        screen.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Resumed while online, the screen does not show the notice again.
        assertFalse(notice.isShowing());
    }

    @Test
    public void appOpenAdIsShownWhileFreshAndReloadedAfterFourHours() {
        // Makes ad loads succeed, so the manager holds a loaded ad.
        com.google.android.gms.ads.TestFill.fillLoads = true;
        ActivityController<PermissionActivity_SoManyGirls> screen =
                Robolectric.buildActivity(PermissionActivity_SoManyGirls.class).setup();
        AppOpenManager manager = new AppOpenManager((ApplicationClas_SoManyGirls) app);
        manager.loadAd();
        // Delivers the load result that the ad load posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd held = manager.appOpenAd;
        assertNotNull(held);

        // A rotation is no return to the app: the held ad is not shown.
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Only a configuration change, with no pause or stop, so the held ad gets no show
        // callback.
        screen.configurationChange(landscape);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(held.callbackHolder.callback);

        // A return from the background shows it: the showing flag is set, cleared on dismissal,
        // and a new ad is loaded.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(held.callbackHolder.callback);
        assertFalse(AppOpenManager.isAdShowing);
        assertNotSame(held, manager.appOpenAd);

        // Four hours after loading, the held ad is not shown but replaced.
        Object stale = manager.appOpenAd;
        // 14 400 000 ms is four hours, so a load time that old makes isAdAvailable false.
        manager.loadTime = new Date().getTime() - 14_400_000L;
        assertFalse(manager.isAdAvailable());
        // Clears earlier logs, so the match below can only come from this onStart.
        ShadowLog.clear();
        // With no fresh ad, onStart logs "Can not show ad." and loads a replacement, which is then
        // available.
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("MI4_AppOpenManager").stream().anyMatch(l -> l.msg.equals("Can not show ad.")));
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
