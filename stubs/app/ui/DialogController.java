/**
 * Stand-in for appcompat's AlertController: builds the dialog's title, message and positive
 * button in code. A button click goes through MultiClickListener kind 0, whose messages the
 * handler runs: a button's listener, or (what 1) dismissing the dialog.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogController {
    public final AlertDialog dialog;
    public final Handler handler;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;

    public DialogController(AlertDialog dialog, DialogButtons params) {
        this.dialog = dialog;
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1) {
                ((DialogInterface) message.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) message.obj).onClick(this.dialog, message.what);
            }
            return true;
        });
        Context context = dialog.getContext();
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding / 2);
        if (params.d != null) {
            TextView title = new TextView(context);
            title.setText(params.d);
            title.setTextSize(20);
            content.addView(title);
        }
        if (params.f != null) {
            TextView message = new TextView(context);
            message.setText(params.f);
            content.addView(message);
        }
        if (params.g != null) {
            positiveButton = new Button(context);
            positiveButton.setText(params.g);
            positiveButton.setOnClickListener(new MultiClickListener(0, this));
            if (params.h != null) {
                positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, params.h);
            }
            content.addView(positiveButton);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(params.i);
    }
}
