package i4;

/** Stand-in for the image loader's CenterCrop transformation. */
public final class h_2 extends BitmapTransformation {
}
