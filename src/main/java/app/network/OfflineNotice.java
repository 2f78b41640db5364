package app.network;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Per-screen setup that the gender, main and start screens run after setContentView: it starts
 * the offline notice, a NetworkStateWatcher tied to the screen's lifecycle with its own dialog.
 */
public final class OfflineNotice {
    public static void start(AppCompatActivity activity) {
        new NetworkStateWatcher(activity, activity.getLifecycle(), new DialogHolder(activity));
    }
}
