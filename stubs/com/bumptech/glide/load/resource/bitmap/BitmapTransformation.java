package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's BitmapTransformation: the kind of transformation request options keep. */
public abstract class BitmapTransformation {
}
