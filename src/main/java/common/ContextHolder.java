package common;

import android.content.Context;

/**
 * The context the start screen last set, for its connectivity checks.
 */
public final class ContextHolder {
    public static Context context;
}
