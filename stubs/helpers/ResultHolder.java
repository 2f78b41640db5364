package helpers;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's debug-dialog holder: the context its dialog was shown in. */
public final class ResultHolder {
    public final Context context;

    public ResultHolder(Context context) {
        this.context = context;
    }
}
