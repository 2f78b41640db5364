/*
 * Robolectric tests that drive the permission, start, gender and main screens through their views
 * and check what follows: the next started intent, the latest dialog, toasts, log lines and shared
 * preferences. Each test opens a fresh activity with open(), which runs it through its whole
 * startup lifecycle, then clicks views or calls callbacks directly. Static fields on
 * StartActivity_SoManyGirls, SplashActivity_SoManyGirls, SplashAdController and RemoteConfig are
 * shared by every screen, so setUp fills them and tearDown resets them. Without that reset, one
 * test's settings would reach the next. HTTP goes to a local MockWebServer through a Retrofit
 * client, and answers that arrive later are waited for with TestSupport.await.
 */
package com.velneto.randomcall.videocall;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ads.NativeAdHelper;
import app.ads.SplashAdController;
import common.RemoteConfig;
import com.facebook.ads.NativeAd;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.GenderActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.MainActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.PermissionActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The permission, start, gender and main screens and their banner ads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The link the banner and the people-call dialog open; tests compare started intents' data
     * strings against it.
     */
    private static final String LINK = "https://more.example/apps";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, started
     * in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Must be set before any start screen is opened, or its data request would not reach the
        // mock server.
        StartActivity_SoManyGirls.retrofit = TestSupport.retrofitTo(server);
        // A list in hand, so the start screen asks the data endpoint only where a test wants it.
        StartActivity_SoManyGirls.peopleList = new ArrayList<>(List.of("held"));
        // The ad controller's gate lets the next screen open directly.
        SplashActivity_SoManyGirls.retryLimit = 0;
        RemoteConfig.loaderSec = LINK;
    }

    @After
    public void tearDown() throws Exception {
        // Static fields outlive this test instance, so each one set by any test is put back here.
        server.shutdown();
        StartActivity_SoManyGirls.retrofit = null;
        StartActivity_SoManyGirls.peopleList = new ArrayList<>();
        SplashActivity_SoManyGirls.retryLimit = 2;
        SplashAdController.nextIntent = null;
        RemoteConfig.loaderSec = RemoteConfig.admobCount = RemoteConfig.console = RemoteConfig.webLink = RemoteConfig.fbReward = RemoteConfig.showAds = "";
        RemoteConfig.admobBanner = RemoteConfig.admobBanner1 = RemoteConfig.admobBanner2 = RemoteConfig.fbBanner = RemoteConfig.fbBanner1 = RemoteConfig.fbBanner2 = "";
    }

    /**
     * setup() runs create, start, resume and makes the window visible, so views can be found and
     * clicked right away.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    private StartActivity_SoManyGirls start() {
        return open(StartActivity_SoManyGirls.class);
    }

    /**
     * Pops the oldest intent started through the application, or null when none is queued; several
     * tests rely on the null.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Throws if nothing was started, so it is only used where a screen must have opened.
     */
    private String nextScreen() {
        return next().getComponent().getClassName();
    }

    /**
     * The last dialog created in this test, even after it has been dismissed, until
     * ShadowDialog.reset clears it.
     */
    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void allowAsksForTheSdksPermissionsThenOpensTheStartScreenOrTheSettings() {
        PermissionActivity_SoManyGirls screen = open(PermissionActivity_SoManyGirls.class);
        View allow = screen.findViewById(R.id.btn);
        allow.performClick();
        // Drops anything the click itself started, so the later nextScreen calls see only what the
        // result callback starts.
        shadowOf(app).clearNextStartedActivities();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        String[] permissions = asked.requestedPermissions;
        assertEquals(123, asked.requestCode);
        assertArrayEquals(new String[]{CAMERA, RECORD_AUDIO, READ_MEDIA_AUDIO, POST_NOTIFICATIONS}, permissions);

        // An interrupted request (empty arrays), or denied but still askable: nothing; denied for
        // good: the settings dialog.
        screen.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertNull(shown());
        // Only CAMERA's rationale flag changes between the two calls that use this array, so
        // whether the settings dialog appears follows that flag.
        int[] denied = {-1, 0, -1, -1};
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        screen.onRequestPermissionsResult(123, permissions, denied);
        assertNull(shown());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        screen.onRequestPermissionsResult(123, permissions, denied);
        Dialog dialog = shown();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case.
        dialog.getWindow().getDecorView().findViewsWithText(found, "Change Permissions in Settings", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The message names SETTINGS too; the button comes last.
        dialog.getWindow().getDecorView().findViewsWithText(found, "SETTINGS", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        // Runs the posted click and dismiss work so that the started intent and the dialog state
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.intent.getAction());
        assertEquals("package:" + app.getPackageName(), opened.intent.getDataString());
        assertEquals(123, opened.requestCode);
        assertFalse(dialog.isShowing());

        shadowOf(app).grantPermissions(permissions);
        // A zeroed int array reads as PERMISSION_GRANTED for all four entries.
        screen.onRequestPermissionsResult(123, permissions, new int[4]);
        assertEquals(StartActivity_SoManyGirls.class.getName(), nextScreen());
        // With everything granted, the button goes straight on.
        allow.performClick();
        assertEquals(StartActivity_SoManyGirls.class.getName(), nextScreen());
    }

    @Test
    public void noticeShowsOnEachLaunchUntilTheTermsAreAccepted() {
        start();
        Dialog notice = shown();
        // The first dialog on launch loads the bundled privacy page; accepting it opens a second
        // dialog with the terms page.
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) notice.findViewById(R.id.privacy1)).getLastLoadedUrl());
        notice.findViewById(R.id.acceptReport).performClick();
        Dialog terms = shown();
        assertFalse(notice.isShowing());
        assertEquals("file:///android_asset/privacy2.html", shadowOf((WebView) terms.findViewById(R.id.privacy)).getLastLoadedUrl());

        // Accept does nothing but a toast until the checkbox is ticked, and no preference is
        // written.
        terms.findViewById(R.id.accept).performClick();
        assertEquals("Please accept terms & Condition", ShadowToast.getTextOfLatestToast());
        assertTrue(terms.isShowing());
        assertFalse(app.getSharedPreferences("MyPrefs", 0).contains("NoticeeDialog"));

        terms.findViewById(R.id.checkbox).performClick();
        terms.findViewById(R.id.accept).performClick();
        assertFalse(terms.isShowing());
        assertEquals("accept_Notice", app.getSharedPreferences("MyPrefs", 0).getString("NoticeeDialog", null));
        // Clears the latest dialog, so a null after the next launch shows that no notice was
        // created.
        ShadowDialog.reset();
        start();
        assertNull(shown());
    }

    @Test
    public void bannerShowsTheBundledOrServedImageElseHidesAndOpensTheLink() throws Exception {
        // "img" selects the drawable bundled with the app; any other non-empty value except "0" is
        // fetched as an image URL.
        RemoteConfig.admobCount = "img";
        ImageView bundled = start().findViewById(R.id.bytesBanner);
        assertEquals(R.drawable.byte_banner_somanygirls, shadowOf(bundled.getDrawable()).getCreatedFromResId());
        bundled.performClick();
        // An http link in loaderSec is opened as it is.
        assertEquals(LINK, next().getDataString());

        Buffer png = new Buffer();
        // A 7×5 PNG is encoded into the response body, so a width of 7 proves the served image was
        // decoded into the view.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream());
        server.enqueue(new MockResponse().setBody(png));
        RemoteConfig.admobCount = server.url("/banner.png").toString();
        ImageView served = start().findViewById(R.id.bytesBanner);
        // The image loads off the main thread; await keeps running the looper until the drawable
        // is set.
        TestSupport.await(() -> served.getDrawable() != null);
        assertEquals("/banner.png", server.takeRequest().getPath());
        assertEquals(7, ((BitmapDrawable) served.getDrawable()).getBitmap().getWidth());
        // A bare package name turns into a market details URI.
        RemoteConfig.loaderSec = "com.other.app";
        served.performClick();
        assertEquals("market://details?id=com.other.app", next().getDataString());
        // With no link, clicking only shows a toast and starts nothing.
        RemoteConfig.loaderSec = null;
        served.performClick();
        assertEquals("Please try after some time!", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // No image, "0", or no link: hidden.
        for (String[] config : new String[][]{{"", LINK}, {"0", LINK}, {"img", ""}}) {
            RemoteConfig.admobCount = config[0];
            RemoteConfig.loaderSec = config[1];
            assertEquals(View.GONE, start().findViewById(R.id.bytesBanner).getVisibility());
        }
    }

    @Test
    public void peopleListComesFromTheStoreElseFromTheEndpointAndIsSaved() throws Exception {
        // An empty list makes the start screen fetch from the endpoint.
        StartActivity_SoManyGirls.peopleList = new ArrayList<>();
        // An error answer has no body: the list stays empty, so the next launch asks again.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"data\": [\"v/a.mp4\", \"v/b.mp4\"]}"));
        start();
        assertEquals("/Videocallapi/db.json", server.takeRequest().getPath());
        start();
        TestSupport.await(() -> StartActivity_SoManyGirls.peopleList.size() == 2);
        assertEquals("/Videocallapi/db.json", server.takeRequest().getPath());
        // The fetched list is stored as a compact JSON array under "Array" in the
        // "ArrayDataPeopleCall" preferences.
        assertEquals("[\"v/a.mp4\",\"v/b.mp4\"]",
                app.getSharedPreferences("ArrayDataPeopleCall", 0).getString("Array", null));

        // commit writes synchronously, so the next launch reads the stored list instead of making
        // a request.
        app.getSharedPreferences("ArrayDataPeopleCall", 0).edit().putString("Array", "[\"v/c.mp4\"]").commit();
        start();
        assertEquals(List.of("v/c.mp4"), StartActivity_SoManyGirls.peopleList);
        // Two requests in total: the third launch was served from the store.
        assertEquals(2, server.getRequestCount());
    }

    /**
     * Opens the "more" dialog, clicks one row, and checks that the dialog closed.
     */
    private static void clickInMoreMenu(StartActivity_SoManyGirls screen, int row) {
        screen.findViewById(R.id.moree).performClick();
        Dialog more = shown();
        more.findViewById(row).performClick();
        assertFalse(more.isShowing());
    }

    @Test
    public void peopleCallDialogMoreMenuAndStartButton() {
        RemoteConfig.webLink = "https://privacy.example/page.html";
        RemoteConfig.console = "000";
        StartActivity_SoManyGirls screen = start();
        // After launch, the latest dialog is the one holding the done button, and that button
        // opens LINK.
        shown().findViewById(R.id.done).performClick();
        assertEquals(LINK, next().getDataString());
        clickInMoreMenu(screen, R.id.llClose);
        assertNull(next());
        clickInMoreMenu(screen, R.id.rate);
        // Rate opens the market page for the app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        clickInMoreMenu(screen, R.id.share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share action wraps its send intent in a chooser; the text ends with the app's
        // details path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        clickInMoreMenu(screen, R.id.privacy);
        Dialog page = shown();
        // The privacy row shows a dialog whose WebView loads RemoteConfig.webLink.
        assertEquals(RemoteConfig.webLink, shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        page.findViewById(R.id.no).performClick();
        assertFalse(page.isShowing());
        screen.findViewById(R.id.startbtn).performClick();
        assertEquals(GenderActivity_SoManyGirls.class.getName(), nextScreen());
    }

    @Test
    public void backTwiceWithinTwoSecondsOffersExitRateAndShare() {
        StartActivity_SoManyGirls screen = start();
        screen.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // The looper clock moves on two seconds, so the next press counts as a first press again
        // and shows a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());

        // The clock has not moved since the last press, so this press falls within the window and
        // opens the exit dialog; each later press here does the same.
        screen.onBackPressed();
        shown().findViewById(R.id.exitRate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        screen.onBackPressed();
        shown().findViewById(R.id.exitShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        screen.onBackPressed();
        Dialog exit = shown();
        exit.findViewById(R.id.exitYes).performClick();
        assertFalse(exit.isShowing());
        // Yes closes the dialog and finishes the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewNativeAdIsLoadedFifteenMinutesLater() {
        start();
        NativeAd first = NativeAdHelper.fbNativeAd;
        // 899 s is one second short of 15 minutes, so the ad object is unchanged; the next second
        // triggers the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(899));
        assertSame(first, NativeAdHelper.fbNativeAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame(first, NativeAdHelper.fbNativeAd);
        // Two NativeAdCallback log lines: the load at launch and the one at 900 s.
        assertEquals(2, ShadowLog.getLogsForTag("NativeAdCallback").size());
    }

    @Test
    public void genderAndMainScreensLeadOnAndTheirBackArrowsClose() {
        GenderActivity_SoManyGirls gender = open(GenderActivity_SoManyGirls.class);
        gender.findViewById(R.id.boysimage).performClick();
        assertEquals(MainActivity_SoManyGirls.class.getName(), nextScreen());
        gender.findViewById(R.id.backArrowAABBCC).performClick();
        assertTrue(gender.isFinishing());

        MainActivity_SoManyGirls main = open(MainActivity_SoManyGirls.class);
        // The main screen asks for POST_NOTIFICATIONS with code 110 as soon as it opens.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(110, asked.requestCode);
        assertArrayEquals(new String[]{POST_NOTIFICATIONS}, asked.requestedPermissions);
        // The own banner is hidden while fbReward is empty and is shown once it holds a package,
        // which it opens in the market.
        assertEquals(View.GONE, main.findViewById(R.id.ownbanner).getVisibility());
        RemoteConfig.fbReward = "com.own.app";
        main = open(MainActivity_SoManyGirls.class);
        View own = main.findViewById(R.id.ownbanner);
        assertEquals(View.VISIBLE, own.getVisibility());
        own.performClick();
        assertEquals("market://details?id=com.own.app", next().getDataString());
        main.findViewById(R.id.peopleGrpAABBCC).performClick();
        assertEquals(ConnectActivity_SoManyGirls.class.getName(), nextScreen());
        main.findViewById(R.id.backArrowAABBCC).performClick();
        assertTrue(main.isFinishing());
    }

    /** The gender screen's failed banner loads (g: Mobile Ads, f: Audience Network), then its banner views. */
    private String bannerChain(String first, String admob, String fb) {
        // A limit of -1 keeps trailing empty strings, so "a0,a1," plus ",f1,f2" still gives six
        // entries: three for the admob units, then three for the fb units.
        String[] u = (admob + "," + fb).split(",", -1);
        RemoteConfig.showAds = first;
        RemoteConfig.admobBanner = u[0];
        RemoteConfig.admobBanner1 = u[1];
        RemoteConfig.admobBanner2 = u[2];
        RemoteConfig.fbBanner = u[3];
        RemoteConfig.fbBanner1 = u[4];
        RemoteConfig.fbBanner2 = u[5];
        // Clears old logs so only this screen's banner attempts are counted.
        ShadowLog.clear();
        ViewGroup container = open(GenderActivity_SoManyGirls.class).findViewById(R.id.adMobView11);
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder chain = new StringBuilder();
        // One letter for each BannerTAG line: g when the message contains "google", otherwise f;
        // then "|" and one entry for each view left in the container, showing the unit id for an
        // AdView and "fb" for any other view.
        ShadowLog.getLogsForTag("BannerTAG").forEach(l -> chain.append(l.msg.contains("google") ? "g" : "f"));
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            chain.append(i == 0 ? "|" : " ").append(child instanceof com.google.android.gms.ads.AdView ? ((com.google.android.gms.ads.AdView) child).adUnitId : "fb");
        }
        return chain.toString();
    }

    @Test
    public void bannerAdsWalkTheSetUnitsInTheConfigsOrder() {
        // Log order follows showAds: "G" starts with the g attempts and "F" with the f attempts.
        // Empty unit entries shorten the chain, for example "a0,,a2" with "f0,,f2" logs only one
        // attempt of each.
        assertEquals("gggfff|a2 fb fb fb", bannerChain("G", "a0,a1,a2", "f0,f1,f2"));
        assertEquals("fffggg|a2", bannerChain("F", "a0,a1,a2", "f0,f1,f2"));
        assertEquals("gf|a0 fb", bannerChain("G", "a0,,a2", "f0,,f2"));
        assertEquals("gg|a1", bannerChain("F", "a0,a1,", ",f1,f2"));
        assertEquals("ff|fb fb", bannerChain("G", ",a1,a2", "f0,f1,"));
    }
}
