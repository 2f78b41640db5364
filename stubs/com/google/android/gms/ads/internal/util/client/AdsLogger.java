/*
 * Logs warnings, errors and info under the Ads tag.
 */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's client logger. */
public final class AdsLogger {
    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
