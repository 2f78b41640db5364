package com.facebook.ads.internal.dynamicloading;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Audience Network SDK's DynamicLoaderFallback: a DynamicLoader proxy answered by
 * FallbackInvocationHandler, whose watched methods are captured through MethodRecorder proxies. A
 * load posts DexLoadErrorRunnable to the main looper, telling the listener that withAdListener
 * gave that the dex couldn't be loaded.
 */
public final class DynamicLoaderFallback {
    /** The listener of each api proxy. */
    public static final Map<Object, AdListener> sApiProxyToAdListenersMap = new HashMap<>();

    private DynamicLoaderFallback() {
    }

    static DynamicLoader makeFallbackLoader() {
        LastMethodHolder last = new LastMethodHolder();
        MethodRecorder recorder = new MethodRecorder(last);
        DynamicLoader loader = proxy(DynamicLoader.class, recorder);
        DynamicLoader.AdViewApi adView = proxy(DynamicLoader.AdViewApi.class, recorder);
        DynamicLoader.InterstitialAdApi interstitial = proxy(DynamicLoader.InterstitialAdApi.class, recorder);
        DynamicLoader.NativeAdBaseApi nativeAd = proxy(DynamicLoader.NativeAdBaseApi.class, recorder);

        ArrayList<Method> loads = new ArrayList<>();
        loads.add(record(last, () -> adView.loadAd(null)));
        loads.add(record(last, () -> interstitial.loadAd(null)));
        ArrayList<Method> nativeLoads = new ArrayList<>();
        nativeLoads.add(record(last, () -> nativeAd.loadAd(null)));
        ArrayList<Method> listenerSetters = new ArrayList<>();
        listenerSetters.add(record(last, () -> proxy(AdView.AdViewLoadConfigBuilder.class, recorder).withAdListener(null)));
        listenerSetters.add(record(last, () -> proxy(InterstitialAd.InterstitialAdLoadConfigBuilder.class, recorder).withAdListener(null)));
        listenerSetters.add(record(last, () -> proxy(NativeAd.NativeAdLoadConfigBuilder.class, recorder).withAdListener(null)));
        ArrayList<Method> configBuilders = new ArrayList<>();
        configBuilders.add(record(last, adView::buildLoadAdConfig));
        configBuilders.add(record(last, interstitial::buildLoadAdConfig));
        configBuilders.add(record(last, nativeAd::buildLoadAdConfig));
        ArrayList<Method> adCreators = new ArrayList<>();
        adCreators.add(record(last, () -> loader.createAdViewApi(null, null, null, null)));
        adCreators.add(record(last, () -> loader.createInterstitialAdApi(null, null, null)));
        Method nativeAdCreator = record(last, () -> loader.createNativeAdApi(null, null));

        // No native banner ads here, so the second "ad, api" creator is none.
        FallbackInvocationHandler handler = new FallbackInvocationHandler(loads, new HashMap(), nativeLoads,
                listenerSetters, new HashMap(), configBuilders, adCreators, nativeAdCreator, null);
        return proxy(DynamicLoader.class, handler);
    }

    public static boolean equalsMethods(Method method, Method other) {
        return method != null && method.equals(other);
    }

    /** Tells the listener of this api proxy, on the main looper, that its ad failed; false with no listener. */
    public static boolean reportError(Object apiProxy, Map adsByProxy) {
        AdListener listener = sApiProxyToAdListenersMap.get(apiProxy);
        if (listener == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new DexLoadErrorRunnable(listener, (com.facebook.ads.Ad) adsByProxy.get(apiProxy)));
        return true;
    }

    private static Method record(LastMethodHolder last, Runnable call) {
        call.run();
        return last.method;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, handler);
    }
}
