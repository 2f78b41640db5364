package com.google.android.gms.ads.internal.util;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's debug-dialog holder: the context its dialog was shown in. */
public final class DebugDialogHolder {
    public final Context context;

    public DebugDialogHolder(Context context) {
        this.context = context;
    }
}
