package n5;

import android.content.Context;

/** Stand-in for the video player's DefaultRenderersFactory. */
public final class f_2 {
    public f_2(Context context) {
    }
}
