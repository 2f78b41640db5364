package com.google.android.exoplayer2.extractor;

/** Stand-in for the video player's DefaultExtractorsFactory. */
public final class DefaultExtractorsFactory {
}
