/**
 * Stand-in for appcompat's AlertController: builds the dialog's title, message and positive
 * button in code. A button click goes through MultiClickListener kind 0, whose messages the
 * handler runs: a button's listener, or (what 1) dismissing the dialog.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MultiClickListener;

public class AlertController {
    public final AlertDialog dialog;
    public final Handler handler;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;

    public AlertController(AlertDialog dialog, AlertParams params) {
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
        if (params.mTitle != null) {
            TextView title = new TextView(context);
            title.setText(params.mTitle);
            title.setTextSize(20);
            content.addView(title);
        }
        if (params.mMessage != null) {
            TextView message = new TextView(context);
            message.setText(params.mMessage);
            content.addView(message);
        }
        if (params.mPositiveButtonText != null) {
            positiveButton = new Button(context);
            positiveButton.setText(params.mPositiveButtonText);
            positiveButton.setOnClickListener(new MultiClickListener(0, this));
            if (params.mPositiveButtonListener != null) {
                positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, params.mPositiveButtonListener);
            }
            content.addView(positiveButton);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(params.mCancelable);
    }

    /**
     * Stand-in for AlertController.AlertParams: the title, message, positive button and
     * cancelable flag, and for item lists the click listener and whether the list is single-choice
     * (which keeps the dialog open on a click).
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public boolean mCancelable = true;
        public DialogInterface.OnClickListener mOnClickListener;
        public boolean mIsSingleChoice;
    }
}
