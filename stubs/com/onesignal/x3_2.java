package com.onesignal;

/** Stand-in for the push SDK's OneSignal.LOG_LEVEL: the two levels the app sets. */
public enum x3_2 {
    NONE,
    VERBOSE
}
