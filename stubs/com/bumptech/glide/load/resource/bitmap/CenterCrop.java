package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's CenterCrop transformation. */
public final class CenterCrop extends BitmapTransformation {
}
