package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push SDK's OneSignal entry point: the log levels, and the application context
 * and app id it is started with (initWithContext, setAppId). Nothing is sent anywhere.
 */
public final class y3_2 {
    /** Logcat log level. */
    public static x3_2 g = x3_2.NONE;
    /** On-screen log level. */
    public static x3_2 f = x3_2.NONE;
    public static Context appContext;
    public static String appId;

    private y3_2() {
    }

    /** initWithContext. */
    public static void y(Context context) {
        appContext = context.getApplicationContext();
    }

    /** setAppId. */
    public static void O(String id) {
        appId = id;
    }
}
