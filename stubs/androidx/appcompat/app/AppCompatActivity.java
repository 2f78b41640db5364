/** Stand-in for appcompat's AppCompatActivity, the base of the app's screens. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
