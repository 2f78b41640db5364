/** Stand-in for androidx.core's LocaleListCompat. */
package androidx.core.os;

import android.os.LocaleList;

public class LocaleListCompat {
    /**
     * This field and the constructor are public here, while the library keeps both private.
     */
    public final LocaleListPlatformWrapper mImpl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        mImpl = impl;
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        return new LocaleListCompat(new LocaleListPlatformWrapper(LocaleList.forLanguageTags(tags)));
    }
}
