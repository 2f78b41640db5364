/*
 * An invocation handler for proxies that stores each invoked Method in the shared holder, except
 * toString, so printing the proxy doesn't overwrite the recorded method; every call returns null.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class MethodRecorder implements InvocationHandler {
    public final LastMethodHolder holder;

    public MethodRecorder(LastMethodHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            holder.method = method;
        }
        return null;
    }
}
