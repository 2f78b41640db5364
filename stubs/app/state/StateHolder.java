package app.state;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's overlay-activity delegate, as its close button uses it: the
 * close reason (state, 2 = closed by the user) and the activity it finishes.
 */
public final class StateHolder {
    public int state;
    public final Activity activity;

    public StateHolder(Activity activity) {
        this.activity = activity;
    }
}
