/*
 * Watches one activity through application callbacks and, when it is destroyed, unregisters and
 * marks each added request manager destroyed; unlike Glide, start and stop aren't forwarded.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bumptech.glide.RequestManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the image loader's activity Lifecycle: tells its request managers when the activity is destroyed. */
public final class Lifecycle implements Application.ActivityLifecycleCallbacks {
    private final Set<RequestManager> listeners = new CopyOnWriteArraySet<>();
    private final Activity activity;

    Lifecycle(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void addListener(RequestManager listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
        for (RequestManager listener : listeners) {
            listener.onDestroy();
        }
        listeners.clear();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
