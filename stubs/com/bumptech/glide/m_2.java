package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the image loader's RequestBuilder: t(target, options) fetches the URL and decodes
 * the image off the main thread, then sets it on the target on the main thread.
 */
public final class m_2 extends BaseRequestOptions {
    public final Class<?> Y;
    private final Glide glide;
    private final RequestManager requestManager;
    private String model;

    public m_2(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        Y = transcodeClass;
    }

    /** load(url). */
    public m_2 u(String url) {
        model = url;
        return this;
    }

    @Override
    public m_2 clone() {
        return (m_2) super.clone();
    }

    /** into(target, options). */
    public void t(p4.b_2 target, BaseRequestOptions options) {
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
                    target.set(result);
                }
            });
        });
    }
}
