/**
 * Stand-in for appcompat's AppCompatSpinner.DropdownPopup: c0 = the spinner, Z = the adapter.
 * An item click goes through MultiItemClickListener.
 */
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import app.ui.MultiItemClickListener;

public class q0_2 extends ListPopupWindow {
    public final Spinner c0;
    public ListAdapter Z;

    public q0_2(Spinner spinner) {
        super(spinner.getContext());
        c0 = spinner;
        setAnchorView(spinner);
        setOnItemClickListener(new MultiItemClickListener(this, 1, null));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        Z = adapter;
    }
}
