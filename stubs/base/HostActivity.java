/** Stand-in for androidx.fragment's FragmentActivity as a fragment host. */
package base;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

public class HostActivity extends FragmentActivity {
    private final FragmentHostCallback fragmentHost = new FragmentHostCallback(this);

    /** Attaches the fragment to this activity and adds the view it creates to container. */
    public void attachFragment(Fragment fragment, ViewGroup container) {
        fragment.mHost = fragmentHost;
        fragment.onAttach(this);
        View view = fragment.onCreateView(getLayoutInflater(), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
