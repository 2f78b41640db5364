package com.bumptech.glide;

import android.content.Context;
import android.os.Looper;

import app.actions.ActionRunnable;

/** Stand-in for the image loader's RequestManager: once destroyed, its loads set no image. */
public final class o_2 {
    public final Glide w;
    public final Context x;
    public final Lifecycle y;
    boolean destroyed;

    o_2(Glide glide, Lifecycle lifecycle, Context context) {
        w = glide;
        y = lifecycle;
        x = context;
        // Off the main thread it joins the lifecycle from the main thread (addSelfToLifecycle).
        if (Looper.myLooper() != Looper.getMainLooper()) {
            glide.mainHandler.post(new ActionRunnable(10, this));
        } else {
            lifecycle.g(this);
        }
    }

    public void onDestroy() {
        destroyed = true;
    }
}
