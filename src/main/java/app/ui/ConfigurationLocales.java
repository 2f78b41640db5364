package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

/**
 * Static helpers that move locale lists between a Configuration, the process default and
 * LocaleListCompat.
 */
public abstract class ConfigurationLocales {
    public static void setLocales(Configuration configuration, LocaleListCompat locales) {
        // Conversion goes through language tags, so only what a tag holds carries over.
        configuration.setLocales(LocaleList.forLanguageTags(locales.mImpl.mLocaleList.toLanguageTags()));
    }

    public static LocaleListCompat getLocaleList(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.mImpl.mLocaleList.toLanguageTags()));
    }

    public static void copyLocalesIfChanged(Configuration base, Configuration change, Configuration target) {
        LocaleList baseLocales = base.getLocales();
        LocaleList changeLocales = change.getLocales();
        if (!baseLocales.equals(changeLocales)) {
            target.setLocales(changeLocales);
            // The list and the single locale field are copied together, and only when the lists
            // differ; otherwise target is left as it was.
            target.locale = change.locale;
        }
    }
}
