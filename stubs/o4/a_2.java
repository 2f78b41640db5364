package o4;

/** Stand-in for the image loader's BaseRequestOptions: the option flags, downsample strategy and transformation. */
public class a_2 implements Cloneable {
    public static final int TRANSFORMATION = 2048;

    /** Flags of the options set. */
    public int w;
    /** Whether a transformation may be set. */
    public boolean J = true;
    /** Whether the transformation only scales (or there is none). */
    public boolean U = true;
    public i4.n_2 downsampleStrategy;
    public i4.BitmapTransformation transformation;

    /** isSet. */
    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** optionalTransform: keeps the strategy and the transformation. */
    public a_2 f(i4.n_2 strategy, i4.BitmapTransformation transformation) {
        downsampleStrategy = strategy;
        this.transformation = transformation;
        w |= TRANSFORMATION;
        U = false;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
