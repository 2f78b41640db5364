package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** Stand-in for the image loader's ImageView targets: kind 0 sets a Bitmap, kind 1 a Drawable. */
public final class ImageViewTarget {
    private final ImageView view;
    private final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Sets the loaded image; a failed load (null) clears the view. */
    public void setResource(Bitmap bitmap) {
        if (bitmap == null) {
            view.setImageDrawable(null);
        } else if (kind == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
