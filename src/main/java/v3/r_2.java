package v3;

import app.network.NetworkStateWatcher;
import androidx.appcompat.app.AppCompatActivity;

import yb.DialogHolder;

/**
 * Per-screen setup that the gender, main and start screens run after setContentView: it starts
 * the offline notice, a NetworkStateWatcher tied to the screen's lifecycle with its own dialog.
 */
public final class r_2 {
    public static void a(AppCompatActivity activity) {
        new NetworkStateWatcher(activity, activity.getLifecycle(), new DialogHolder(activity));
    }
}
