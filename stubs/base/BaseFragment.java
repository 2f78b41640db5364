/** Stand-in for androidx.fragment's Fragment: host is set when it is attached to a HostActivity. */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment {
    public FragmentHost host;

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
