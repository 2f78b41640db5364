package s6;

import android.os.Build;

/** Stand-in for the video player's Util: the platform SDK level. */
public final class m_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private m_2() {
    }
}
