/** Stand-in for androidx.fragment's FragmentHostCallback: mActivity is the hosting activity. */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        mActivity = activity;
    }
}
