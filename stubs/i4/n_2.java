package i4;

/** Stand-in for the image loader's DownsampleStrategy. */
public final class n_2 {
    /** FIT_CENTER. */
    public static final n_2 a = new n_2();
    /** CENTER_INSIDE. */
    public static final n_2 b = new n_2();
    /** CENTER_OUTSIDE. */
    public static final n_2 c = new n_2();

    private n_2() {
    }
}
