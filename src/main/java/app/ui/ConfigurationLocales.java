package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.locale.LocaleListImpl;
import app.locale.LocaleListWrapper;

/**
 * Static helpers that move locale lists between a Configuration, the process default and
 * LocaleListWrapper.
 */
public abstract class ConfigurationLocales {
    public static void setLocales(Configuration configuration, LocaleListWrapper them) {
        // The wrapper's impl must be a LocaleListImpl or the cast throws. Conversion goes through
        // language tags, so only what a tag holds carries over.
        configuration.setLocales(LocaleList.forLanguageTags(((LocaleListImpl) them.impl).localeList.toLanguageTags()));
    }

    public static LocaleListWrapper getLocaleList(Configuration configuration) {
        return LocaleListWrapper.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListWrapper locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(((LocaleListImpl) locales.impl).localeList.toLanguageTags()));
    }

    public static void copyLocalesIfChanged(Configuration base, Configuration change, Configuration target) {
        LocaleList bnl = base.getLocales();
        LocaleList cnl = change.getLocales();
        if (!bnl.equals(cnl)) {
            target.setLocales(cnl);
            // The list and the single locale field are copied together, and only when the lists
            // differ; otherwise target is left as it was.
            target.locale = change.locale;
        }
    }
}
