package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Audience Network SDK's dex-load error reporter. The SDK sends a sample of these
 * reports to its servers; here the report is logged.
 */
public final class DexLoadErrorReporter {
    private DexLoadErrorReporter() {
    }

    public static void reportDexLoadingIssue(Context context, String message, double sampleRate) {
        Log.e("AudienceNetwork", message);
    }
}
