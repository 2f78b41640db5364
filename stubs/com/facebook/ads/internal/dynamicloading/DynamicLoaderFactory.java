package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Audience Network SDK's DynamicLoaderFactory. The app never initializes the SDK
 * itself, so the first ad object's makeLoader runs the initialization (InitializationRunnable) on
 * its thread: the SDK's loader implementation is looked up, its dex isn't in this app, so after
 * InitializationRunnable's tries the failure is reported and fallback mode hands out
 * DynamicLoaderFallback's proxies.
 */
public final class DynamicLoaderFactory {
    static final String LOADER_IMPL = "com.facebook.ads.internal.dynamicloading.DynamicLoaderImpl";

    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    private static DynamicLoader sDynamicLoader;

    private DynamicLoaderFactory() {
    }

    public static synchronized DynamicLoader makeLoader(Context context) {
        if (sDynamicLoader == null) {
            sInitializing.set(true);
            new InitializationRunnable(context.getApplicationContext(), null, null, false).run();
        }
        return sDynamicLoader;
    }

    /** Loads the SDK's own loader; it ships in the SDK's dex, which this app doesn't hold. */
    static DynamicLoader doMakeLoader(Context context, boolean fromInitialization) throws Exception {
        return (DynamicLoader) Class.forName(LOADER_IMPL).getDeclaredConstructor().newInstance();
    }

    static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network Dex: " + error;
    }

    static synchronized void setFallbackMode(boolean fallback) {
        sDynamicLoader = fallback ? DynamicLoaderFallback.makeFallbackLoader() : null;
    }

    /** Keeps a loaded loader; with none, the listener gets the error result on the main looper. */
    static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean skipFallback,
            MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener) {
        if (loader != null) {
            synchronized (DynamicLoaderFactory.class) {
                sDynamicLoader = loader;
            }
        } else if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new InitErrorRunnable(listener, error));
        }
    }

    static AudienceNetworkAds.InitResult createErrorInitResult(Throwable error) {
        String message = createErrorMessage(error);
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
