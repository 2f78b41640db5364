package common;

import android.content.SharedPreferences;

/**
 * Holds the "MyPrefs" preferences, where the start screen keeps whether the notice was accepted.
 */
public final class MyPrefs {
    public static SharedPreferences preferences;
}
