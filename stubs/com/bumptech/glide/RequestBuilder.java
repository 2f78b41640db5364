/*
 * Fetches the model URL over HTTP on a pooled thread, decodes it, then posts the bitmap to the
 * target on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the image loader's RequestBuilder: into(target, options) fetches the URL and
 * decodes the image off the main thread, then sets it on the target on the main thread.
 */
public final class RequestBuilder extends BaseRequestOptions {
    public final Class<?> transcodeClass;
    private final Glide glide;
    private final RequestManager requestManager;
    private String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder load(String url) {
        model = url;
        return this;
    }

    @Override
    public RequestBuilder clone() {
        return (RequestBuilder) super.clone();
    }

    /**
     * The options argument is ignored, so no transformation, downsampling or caching happens,
     * unlike Glide.
     */
    public void into(ImageViewTarget target, BaseRequestOptions options) {
        String url = model;
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.w("Glide", "Load failed for " + url, e);
            }
            Bitmap result = bitmap;
            glide.mainHandler.post(() -> {
                if (!requestManager.destroyed) {
                    target.setResource(result);
                }
            });
        });
    }
}
