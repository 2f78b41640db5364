package com.google.android.gms.dynamic;

/** Stand-in for the Play services ObjectWrapper: wraps an object (an Activity) for a binder call. */
public final class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
