package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's AudienceNetworkAds: the initialization listener and
 * result. Initialization itself is internal.dynamicloading.InitializationRunnable, run by
 * DynamicLoaderFactory.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Told the result of initialization. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** Whether initialization succeeded, and why not. */
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
