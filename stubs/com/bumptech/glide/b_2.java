package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the image loader's Glide singleton: its request manager retriever, load threads and main handler. */
public final class b_2 {
    private static b_2 glide;

    public final RequestManagerRetriever B = new RequestManagerRetriever(this);
    final ExecutorService executor = Executors.newCachedThreadPool();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private b_2() {
    }

    /** Glide.get. */
    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }
}
