package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;

import app.actions.ActionRunnable;

/**
 * Stand-in for the Audience Network SDK's MediaView. Its api comes from the dynamic loader: the
 * constructor runs the SDK's own set-up step, app.actions.ActionRunnable kind 19.
 */
public class MediaView extends FrameLayout {
    public DynamicLoader.MediaViewApi mAdComponentViewApi;
    public DynamicLoader.MediaViewApi mMediaViewApi;
    public final AdViewConstructorParams mConstructorParams;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConstructorParams = new AdViewConstructorParams(context);
        new ActionRunnable(19, this).run();
    }

    public void attachAdComponentViewApi(DynamicLoader.MediaViewApi api) {
        mAdComponentViewApi = api;
    }

    /** What the view was constructed with. */
    public static final class AdViewConstructorParams {
        private final Context context;

        public AdViewConstructorParams(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
