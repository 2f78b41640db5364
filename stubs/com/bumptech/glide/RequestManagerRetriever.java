package com.bumptech.glide;

import android.app.Activity;

/** Stand-in for the image loader's RequestManagerRetriever: a request manager bound to an activity's lifecycle. */
public final class RequestManagerRetriever {
    private final Glide glide;

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** get(activity). */
    public RequestManager c(Activity activity) {
        return new RequestManager(glide, new Lifecycle(activity), activity);
    }
}
