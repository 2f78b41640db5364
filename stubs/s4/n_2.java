package s4;

import android.os.Looper;

/** Stand-in for the image loader's Util. */
public final class n_2 {
    private n_2() {
    }

    /** assertMainThread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
