package ui.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import app.actions.ActionRunnable;
import androidx.activity.OnBackPressedCallback;

import com.velneto.randomcall.videocall.R;
import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;

/**
 * Back-press handling picked by kind; owner is the owner activity. Kind 1 is the start screen's exit
 * flow: a first press only sets backPressedOnce, which ActionRunnable 18 clears 2 s later, and a second
 * press in that time opens the exit dialog (6 exits, 7 rates, 8 shares).
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressCallback(Object owner, boolean enabled, int kind) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                StartActivity_SoManyGirls activity = (StartActivity_SoManyGirls) owner;
                if (!activity.backPressedOnce) {
                    activity.backPressedOnce = true;
                    Toast.makeText(activity, "Press back again to exit", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(18, this), 2000L);
                    return;
                }
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.exit_dialog_somanygirls);
                dialog.findViewById(R.id.exitYes).setOnClickListener(new StartDialogClickListener(activity, dialog, 6));
                dialog.findViewById(R.id.exitRate).setOnClickListener(new StartDialogClickListener(activity, dialog, 7));
                dialog.findViewById(R.id.exitShare).setOnClickListener(new StartDialogClickListener(activity, dialog, 8));
                dialog.show();
                return;
            default:
        }
    }
}
