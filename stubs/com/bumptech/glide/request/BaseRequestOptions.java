package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stand-in for the image loader's BaseRequestOptions: the option flags, downsample strategy and transformation. */
public class BaseRequestOptions implements Cloneable {
    public static final int TRANSFORMATION = 2048;

    /** Flags of the options set. */
    public int fields;
    /** Whether a transformation may be set. */
    public boolean isTransformationAllowed = true;
    /** Whether the transformation only scales (or there is none). */
    public boolean isScaleOnlyOrNoTransform = true;
    public DownsampleStrategy downsampleStrategy;
    public BitmapTransformation transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** Keeps the strategy and the transformation. */
    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, BitmapTransformation transformation) {
        downsampleStrategy = strategy;
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        isScaleOnlyOrNoTransform = false;
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
