package i4;

/** Stand-in for the image loader's CenterInside transformation. */
public final class i_2 extends BitmapTransformation {
}
