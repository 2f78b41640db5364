package com.facebook.ads.internal.settings;

/**
 * Stand-in for the Audience Network SDK's settings bundle wrapper, handed through initialization.
 * The app sets no settings, so it carries none.
 */
public final class MultithreadedBundleWrapper {
}
