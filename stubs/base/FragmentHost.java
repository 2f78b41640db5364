/** Stand-in for androidx.fragment's FragmentHostCallback: activity = the hosting activity. */
package base;

import android.app.Activity;

public class FragmentHost {
    public final Activity activity;

    public FragmentHost(Activity activity) {
        this.activity = activity;
    }
}
