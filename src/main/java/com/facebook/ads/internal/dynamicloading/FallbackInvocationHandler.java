/*
 * Answers every call made on dynamic proxies of ad api interfaces, with no real implementation
 * behind them. Void calls that match a load method hand the proxy and adsByProxy to
 * DynamicLoaderFallback.reportError. Other primitive calls get the type's zero value, and String
 * calls get an empty string. Object-returning calls get back the proxy itself for chaining, or a
 * new proxy of the return type that shares this handler. Along the way the maps tie each created
 * api proxy to its Ad, each built config to its api proxy, and each listener to that api proxy.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FallbackInvocationHandler implements InvocationHandler {
    public final List loadAdMethods;
    /**
     * Holds the Ad behind each api proxy. It is filled when an api is created and handed to
     * reportError when a load method is called on that proxy.
     */
    public final Map adsByProxy;
    public final List nativeLoadAdMethods;
    public final List withAdListenerMethods;
    /**
     * Maps the proxy returned by buildLoadAdConfig to the api proxy it was called on, so a later
     * withAdListener on that builder can find its api.
     */
    public final Map apiProxiesByBuilder;
    public final List buildLoadAdConfigMethods;
    public final List createApiMethods;
    public final Method createNativeAdApiMethod;
    public final Method createNativeBannerAdApiMethod;

    public FallbackInvocationHandler(ArrayList loadAdMethods,
                   HashMap adsByProxy,
                   ArrayList nativeLoadAdMethods,
                   ArrayList withAdListenerMethods,
                   HashMap apiProxiesByBuilder,
                   ArrayList buildLoadAdConfigMethods,
                   ArrayList createApiMethods,
                   Method createNativeAdApiMethod,
                   Method createNativeBannerAdApiMethod) {
        this.loadAdMethods = loadAdMethods;
        this.adsByProxy = adsByProxy;
        this.nativeLoadAdMethods = nativeLoadAdMethods;
        this.withAdListenerMethods = withAdListenerMethods;
        this.apiProxiesByBuilder = apiProxiesByBuilder;
        this.buildLoadAdConfigMethods = buildLoadAdConfigMethods;
        this.createApiMethods = createApiMethods;
        this.createNativeAdApiMethod = createNativeAdApiMethod;
        this.createNativeBannerAdApiMethod = createNativeBannerAdApiMethod;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(Void.TYPE)) {

                // Stop at the first matching method whose error gets reported
                Iterator iterator = loadAdMethods.iterator();
                while (iterator.hasNext())
                    if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next()) && DynamicLoaderFallback.reportError(proxy, adsByProxy))
                        break;

                iterator = nativeLoadAdMethods.iterator();
                while (iterator.hasNext())
                    if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next()) && DynamicLoaderFallback.reportError(proxy, adsByProxy))
                        break;
                return null;
            }
            // Reads element 0 of a fresh one-element array of the return type, which holds that
            // type's default: an int method gets 0, a boolean one false.
            return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
        } else if (method.getReturnType().equals(String.class)) {
            return "";
        } else {
            Object result;
            // A method returning the proxy's own interface, such as a builder setter, gets the
            // same proxy back, so chained calls keep working on one object.
            if (method.getReturnType().equals(proxy.getClass().getInterfaces()[0])) {
                result = proxy;
            } else {
                result = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);
            }

            Iterator iterator = withAdListenerMethods.iterator();
            while (iterator.hasNext())
                if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next())) {
                    // The listener is keyed by the api proxy recorded for this builder; args[0]
                    // must be an AdListener.
                    DynamicLoaderFallback.sApiProxyToAdListenersMap.put(apiProxiesByBuilder.get(proxy), (AdListener) args[0]);
                    break;
                }

            iterator = buildLoadAdConfigMethods.iterator();
            while (iterator.hasNext()) {
                if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next())) {
                    // There is no break here, so each matching entry repeats the same put with the
                    // same pair.
                    apiProxiesByBuilder.put(result, proxy);
                }
            }
            iterator = createApiMethods.iterator();
            while (iterator.hasNext())
                if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next()))
                    for (Object arg : args) {
                        // Every Ad argument is stored under the new api proxy; when there are
                        // several, the last one wins.
                        if (arg instanceof Ad)
                            adsByProxy.put(result, (Ad) arg);
                    }
            // For both native api creators, args[1] is mapped to the Ad passed in args[0].
            if (DynamicLoaderFallback.equalsMethods(method, createNativeAdApiMethod))
                adsByProxy.put(args[1], (Ad) args[0]);
            if (DynamicLoaderFallback.equalsMethods(method, createNativeBannerAdApiMethod))
                adsByProxy.put(args[1], (Ad) args[0]);
            return result;
        }
    }
}
