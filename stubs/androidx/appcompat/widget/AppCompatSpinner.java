/** Stand-in for appcompat's AppCompatSpinner: only its DropdownPopup is used. */
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import app.ui.MultiItemClickListener;

public class AppCompatSpinner {
    /**
     * Stand-in for AppCompatSpinner.DropdownPopup over the given spinner. An item click goes
     * through MultiItemClickListener.
     */
    public static class DropdownPopup extends ListPopupWindow {
        public final Spinner spinner;
        public ListAdapter mAdapter;

        public DropdownPopup(Spinner spinner) {
            super(spinner.getContext());
            this.spinner = spinner;
            setAnchorView(spinner);
            setOnItemClickListener(new MultiItemClickListener(this, 1, null));
        }

        @Override
        public void setAdapter(ListAdapter adapter) {
            super.setAdapter(adapter);
            mAdapter = adapter;
        }
    }
}
