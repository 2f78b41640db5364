package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's RequestManager: once destroyed, its loads set no image. */
public final class o_2 {
    public final b_2 w;
    public final Context x;
    public final Lifecycle y;
    boolean destroyed;

    o_2(b_2 glide, Lifecycle lifecycle, Context context) {
        w = glide;
        y = lifecycle;
        x = context;
        lifecycle.g(this);
    }

    public void onDestroy() {
        destroyed = true;
    }
}
