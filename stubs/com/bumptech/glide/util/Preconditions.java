/*
 * Throws on a null argument, else returns it.
 */
package com.bumptech.glide.util;

/** Stand-in for the image loader's Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
