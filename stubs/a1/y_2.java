/** Stand-in for androidx.fragment's FragmentActivity: nothing of its own is used. */
package a1;

public class y_2 extends androidx.activity.ComponentActivity {
}
