package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for the Mobile Ads SDK's NativeAd: a is its binder, c its icon (null when none). */
public class kp {
    public final ek a;
    public final Image c;

    public kp(ek a, Image c) {
        this.a = a;
        this.c = c;
    }

    /** NativeAd.Image: b is its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
