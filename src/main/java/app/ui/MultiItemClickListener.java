package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * With kind 0, owner is AlertController.AlertParams and target is AlertController. Any other kind
 * casts owner to AppCompatSpinner.DropdownPopup and ignores target.
 */
public final class MultiItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public MultiItemClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long rowId) {
        switch (kind) {
            case 0:
                AlertController.AlertParams params = (AlertController.AlertParams) owner;
                DialogInterface.OnClickListener listener = params.mOnClickListener;
                AlertController controller = (AlertController) target;
                // The row position is passed as the which argument. The dialog then closes unless
                // mIsSingleChoice is set.
                listener.onClick(controller.dialog, position);
                if (!params.mIsSingleChoice) {
                    controller.dialog.dismiss();
                    return;
                }
                return;
            default:
                AppCompatSpinner.DropdownPopup popup = (AppCompatSpinner.DropdownPopup) owner;
                // The selection is set first. The item click is forwarded only if a listener
                // exists, and the popup is dismissed either way.
                popup.spinner.setSelection(position);
                if (popup.spinner.getOnItemClickListener() != null) {
                    popup.spinner.performItemClick(view, position, popup.mAdapter.getItemId(position));
                }
                popup.dismiss();
                return;
        }
    }
}
