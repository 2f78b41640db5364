/** Stand-in for androidx.fragment's FragmentActivity: nothing of its own is used. */
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
