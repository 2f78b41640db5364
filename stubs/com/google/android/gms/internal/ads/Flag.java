package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's client flag: its value is the built-in default here. */
public final class Flag {
    private final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue;
    }
}
