package com.facebook.ads;

/** Stand-in for the Audience Network SDK's NativeAdListener. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
