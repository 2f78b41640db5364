package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

/**
 * Stand-in for the Audience Network SDK's method holder: method is the last method called through
 * a MethodRecorder proxy, which is how DynamicLoaderFallback gets its Method objects.
 */
public final class LastMethodHolder {
    public Method method;
}
