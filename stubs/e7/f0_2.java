package e7;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's client logger: h logs an error, k and l a warning. */
public final class f0_2 {
    private static final String TAG = "Ads";

    private f0_2() {
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
