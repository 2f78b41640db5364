package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's FitCenter transformation. */
public final class FitCenter extends BitmapTransformation {
}
