/** Stand-in for androidx.fragment's FragmentActivity as a fragment host. */
package base;

import android.view.View;
import android.view.ViewGroup;

public class HostActivity extends androidx.fragment.app.FragmentActivity {
    private final FragmentHost fragmentHost = new FragmentHost(this);

    /** Attaches the fragment to this activity and adds the view it creates to container. */
    public void attachFragment(BaseFragment fragment, ViewGroup container) {
        fragment.host = fragmentHost;
        fragment.onAttach(this);
        View view = fragment.onCreateView(getLayoutInflater(), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
