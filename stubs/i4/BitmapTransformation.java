package i4;

/** Stand-in for the image loader's BitmapTransformation: the kind of transformation request options keep. */
public abstract class BitmapTransformation {
}
