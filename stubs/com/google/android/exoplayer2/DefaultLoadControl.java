package com.google.android.exoplayer2;

/** Stand-in for the video player's DefaultLoadControl. */
public final class DefaultLoadControl {
}
