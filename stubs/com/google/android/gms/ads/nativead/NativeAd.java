package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.IUnifiedNativeAd;

/** Stand-in for the Mobile Ads SDK's NativeAd: its binder, and its icon (null when none). */
public class NativeAd {
    public final IUnifiedNativeAd binder;
    public final Image icon;

    public NativeAd(IUnifiedNativeAd binder, Image icon) {
        this.binder = binder;
        this.icon = icon;
    }

    /** NativeAd.Image: the icon's drawable. */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
