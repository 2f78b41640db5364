package p9;

/** Stand-in for the image loader's Preconditions. */
public final class a_2 {
    private a_2() {
    }

    /** checkNotNull. */
    public static <T> T f(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
