package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's client flag store: registry.get(flag) is the flag's value. */
public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Registry registry = new Registry();

    /** The flag registry. */
    public static final class Registry {
        public Object get(Flag flag) {
            return flag.defaultValue();
        }
    }
}
