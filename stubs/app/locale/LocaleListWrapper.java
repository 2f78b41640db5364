/** Stand-in for androidx.core's LocaleListCompat. */
package app.locale;

import android.os.LocaleList;

public class LocaleListWrapper {
    public final LocaleListImpl impl;

    public LocaleListWrapper(LocaleListImpl impl) {
        this.impl = impl;
    }

    public static LocaleListWrapper forLanguageTags(String tags) {
        return new LocaleListWrapper(new LocaleListImpl(LocaleList.forLanguageTags(tags)));
    }
}
