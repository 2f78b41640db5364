package com.onesignal;

/** Stand-in for the compiler-outlined StringBuilder helpers that were parked in the push SDK. */
public final class w3_2 {
    private w3_2() {
    }

    /** A builder that starts with s. */
    public static StringBuilder n(String s) {
        return new StringBuilder().append(s);
    }

    /** A builder holding a, b and c in that order. */
    public static StringBuilder q(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
