/** Stand-in for androidx.core's LocaleListPlatformWrapper. */
package app.locale;

import android.os.LocaleList;

public class LocaleListImpl {
    public final LocaleList localeList;

    public LocaleListImpl(LocaleList localeList) {
        this.localeList = localeList;
    }
}
