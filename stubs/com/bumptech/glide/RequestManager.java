package com.bumptech.glide;

import android.content.Context;
import android.os.Looper;

import app.actions.ActionRunnable;

import com.bumptech.glide.manager.Lifecycle;

/** Stand-in for the image loader's RequestManager: once destroyed, its loads set no image. */
public final class RequestManager {
    public final Glide glide;
    public final Context context;
    public final Lifecycle lifecycle;
    boolean destroyed;

    public RequestManager(Glide glide, Lifecycle lifecycle, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.context = context;
        // Off the main thread it joins the lifecycle from the main thread (addSelfToLifecycle).
        if (Looper.myLooper() != Looper.getMainLooper()) {
            glide.mainHandler.post(new ActionRunnable(10, this));
        } else {
            lifecycle.addListener(this);
        }
    }

    public void onDestroy() {
        destroyed = true;
    }
}
