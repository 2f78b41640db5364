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

/**
 * Proxy handler that answers every call with a default value while recording which ads, proxies
 * and listeners belong together.
 */
public final class d_2 implements InvocationHandler {
    public final List w;
    public final Map x;
    public final List y;
    public final List z;
    public final Map A;
    public final List B;
    public final List C;
    public final Method D;
    public final Method E;

    public d_2(ArrayList voidMethods,
                   HashMap adsByProxy,
                   ArrayList secondVoidMethods,
                   ArrayList listenerSetterMethods,
                   HashMap proxyToAdMap,
                   ArrayList proxyAssignMethods,
                   ArrayList adCaptureMethods,
                   Method loadAdMethod,
                   Method loadAdWithListenerMethod) {
        this.w = voidMethods;
        this.x = adsByProxy;
        this.y = secondVoidMethods;
        this.z = listenerSetterMethods;
        this.A = proxyToAdMap;
        this.B = proxyAssignMethods;
        this.C = adCaptureMethods;
        this.D = loadAdMethod;
        this.E = loadAdWithListenerMethod;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Non-void primitives get their zero value from a one-element array, for example 0 for int
        // and false for boolean.
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(Void.TYPE)) {

                // Stop at the first matching method whose error gets reported
                Iterator iterator = w.iterator();
                while (iterator.hasNext())
                    if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next()) && DynamicLoaderFallback.reportError(proxy, x))
                        break;

                // The second list is scanned independently, so a method can be reported once from
                // each list.
                iterator = y.iterator();
                while (iterator.hasNext())
                    if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next()) && DynamicLoaderFallback.reportError(proxy, x))
                        break;
                return null;
            }
            return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
        } else if (method.getReturnType().equals(String.class)) {
            // String results are empty rather than null.
            return "";
        } else {
            Object ads;
            // A method returning the proxy's own first interface returns the proxy itself, so
            // chained calls stay on one object; other interfaces get a new proxy that shares this
            // handler.
            if (method.getReturnType().equals(proxy.getClass().getInterfaces()[0])) {
                ads = proxy;
            } else {
                ads = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);
            }

            Iterator iterator = z.iterator();
            while (iterator.hasNext())
                if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next())) {
                    // The listener is keyed by the object that A recorded for this proxy; args[0]
                    // must be an AdListener.
                    DynamicLoaderFallback.sApiProxyToAdListenersMap.put(A.get(proxy), (AdListener) args[0]);
                    break;
                }

            // Links the returned object back to this proxy, so a later listener setter on it can
            // find the owner.
            iterator = B.iterator();
            while (iterator.hasNext()) {
                if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next())) {
                    A.put(ads, proxy);
                }
            }
            // Every Ad argument is recorded against the returned object.
            iterator = C.iterator();
            while (iterator.hasNext())
                if (DynamicLoaderFallback.equalsMethods(method, (Method) iterator.next()))
                    for (Object arg : args) {
                        if (arg instanceof Ad)
                            x.put(ads, (Ad) arg);
                    }
            // For both load methods, args[1] is mapped to the Ad passed in args[0].
            if (DynamicLoaderFallback.equalsMethods(method, D))
                x.put(args[1], (Ad) args[0]);
            if (DynamicLoaderFallback.equalsMethods(method, E))
                x.put(args[1], (Ad) args[0]);
            return ads;
        }
    }
}
