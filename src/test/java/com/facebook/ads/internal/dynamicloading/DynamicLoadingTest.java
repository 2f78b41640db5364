/*
 * Robolectric tests of Audience Network loading through the dynamic-loading classes when the SDK's
 * dex cannot be found. Initialization retries three times, then falls back to a proxy loader and
 * posts a failed result to the main looper. Banner, interstitial and native loads each end in
 * onError with code -1 and a message naming the dex. The fallback proxies return empty defaults
 * and keep each listener against its api proxy. MethodRecorder keeps the last method called
 * through a proxy. Each test gets a fresh Listener that keeps the last onError.
 */
package com.facebook.ads.internal.dynamicloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Audience Network loading through the dynamic-loading classes, with no SDK dex present. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLoadingTest {
    /**
     * The Robolectric application context; none of the shown code loads the SDK's dex, so every
     * path ends in the fallback.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A new Listener per test instance, so results never carry over between tests.
     */
    private final Listener listener = new Listener();

    @Test
    public void initializationTriesThreeTimesThenFallsBackWithAnErrorResult() {
        AudienceNetworkAds.InitResult[] result = new AudienceNetworkAds.InitResult[1];
        long start = SystemClock.uptimeMillis();
        new InitializationRunnable(context, null, r -> result[0] = r, false).run();
        // Three tries, with a 200 ms pause after each of the first two.
        assertEquals(400, SystemClock.uptimeMillis() - start);
        // The initializing flag is reset after the failed tries, so a later initialization can
        // start again.
        assertFalse(DynamicLoaderFactory.sInitializing.get());
        // When the real loader can't be made, makeLoader returns a java.lang.reflect.Proxy
        // fallback.
        assertTrue(Proxy.isProxyClass(DynamicLoaderFactory.makeLoader(context).getClass()));
        // The result is posted to the main looper rather than delivered inside run, so it stays
        // null until idle().
        assertNull(result[0]);
        idle();
        assertFalse(result[0].isSuccess());
        assertTrue(result[0].getMessage().contains("ClassNotFoundException"));
    }

    @Test
    public void bannerLoadReachesOnErrorWithTheDexError() {
        AdView adView = new AdView(context, "banner", AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        // The error is posted too; loadAd returns before onError is called.
        assertNull(listener.error);
        idle();
        assertDexError(adView);
    }

    @Test
    public void interstitialLoadReachesOnErrorWithTheDexError() {
        InterstitialAd ad = new InterstitialAd(context, "interstitial");
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        idle();
        assertDexError(ad);
        // A load that failed leaves the ad unloaded.
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void nativeLoadReachesOnErrorWithTheDexError() {
        NativeAd ad = new NativeAd(context, "native");
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        idle();
        assertDexError(ad);
    }

    @Test
    public void fallbackProxiesAnswerDefaultsAndKeepListenersByApi() {
        NativeAd ad = new NativeAd(context, "native");
        // Fallback getters answer empty defaults: an empty string and false.
        assertEquals("", ad.getAdvertiserName());
        assertFalse(ad.hasCallToAction());
        DynamicLoader.AdViewApi api = DynamicLoaderFactory.makeLoader(context)
                .createAdViewApi(null, context, "banner", AdSize.BANNER_HEIGHT_50);
        AdView.AdViewLoadConfigBuilder builder = api.buildLoadAdConfig();
        // Builder calls return the builder itself, so chained calls keep working on the fallback.
        assertSame(builder, builder.withAdListener(listener));
        // The listener is stored under the api proxy, and that entry is how the later load finds
        // it.
        assertSame(listener, DynamicLoaderFallback.sApiProxyToAdListenersMap.get(api));
        api.loadAd(builder.build());
        idle();
        // Going straight through the api proxy, onError gets a null ad; the loads above passed the
        // ad object they were made from.
        assertNull(listener.ad);
        assertEquals(-1, listener.error.getErrorCode());
    }

    @Test
    public void recorderKeepsTheLastMethodButNotToString() {
        LastMethodHolder last = new LastMethodHolder();
        Runnable recording = (Runnable) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Runnable.class}, new MethodRecorder(last));
        recording.run();
        // toString is not recorded, so the last method stays run.
        recording.toString();
        assertEquals("run", last.method.getName());
    }

    /**
     * Checks that onError got the same ad object, error code -1 and a message naming
     * audience_network.dex.
     */
    private void assertDexError(Ad ad) {
        assertSame(ad, listener.ad);
        assertEquals(-1, listener.error.getErrorCode());
        assertTrue(listener.error.getErrorMessage().contains("audience_network.dex"));
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps what onError was told. */
    private static final class Listener implements InterstitialAdListener, NativeAdListener {
        /**
         * Overwritten on each onError; a null ad here means either no error yet or an error
         * reported with no ad.
         */
        Ad ad;
        AdError error;

        @Override
        public void onError(Ad ad, AdError error) {
            this.ad = ad;
            this.error = error;
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }
    }
}
