/** Stand-in for appcompat's AppCompatActivity, the base of the app's screens. */
package app.ui;

public class l_2 extends androidx.fragment.app.FragmentActivity {
}
