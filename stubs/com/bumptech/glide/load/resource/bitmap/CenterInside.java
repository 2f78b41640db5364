package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for the image loader's CenterInside transformation. */
public final class CenterInside extends BitmapTransformation {
}
