package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push SDK's OneSignal entry point: the log levels, and the application context
 * and app id it is started with. Nothing is sent anywhere.
 */
public final class OneSignal {
    /** Logcat log level. */
    public static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    /** On-screen log level. */
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static Context appContext;
    public static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /** Stand-in for OneSignal.LOG_LEVEL: the two levels the app sets. */
    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }
}
