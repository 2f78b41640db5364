package com.bumptech.glide;

import android.content.SharedPreferences;

/**
 * Holds the "MyPrefs" preferences, where the start screen keeps whether the notice was accepted.
 */
public final class c_2 {
    public static SharedPreferences a;
}
