/**
 * Stand-in for appcompat's SearchView.SearchAutoComplete (as a top-level class of this name):
 * B = a soft-input request is pending.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean B;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
