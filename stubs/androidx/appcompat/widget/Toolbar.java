/** Stand-in for appcompat's Toolbar: w = its menu view, k0 = its expanded-item presenter. */
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView w;
    public a3_2 k0;

    public Toolbar(Context context) {
        super(context);
    }
}
