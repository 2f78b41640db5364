package i4;

/** Stand-in for the image loader's FitCenter transformation. */
public final class t_2 extends BitmapTransformation {
}
