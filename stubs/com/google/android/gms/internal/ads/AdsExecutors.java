package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's background executors: each runs a task on a new thread. */
public final class AdsExecutors {
    public static final Executor BACKGROUND = task -> new Thread(task, "ads-init").start();
    public static final Executor SECOND_BACKGROUND = task -> new Thread(task, "ads-init").start();

    private AdsExecutors() {
    }
}
