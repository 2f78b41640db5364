/**
 * Stand-in for androidx.multidex's MultiDex: IS_VM_MULTIDEX_CAPABLE is read from java.vm.version
 * (2.1 or later loads every dex itself, as ART does); install records the APK, which here holds
 * no secondary dex files to load.
 */
package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class MultiDex {
    public static final HashSet<File> installedApk = new HashSet<>();
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {}

    public static void install(Context context, File sourceApk, File dataDir) {
        synchronized (installedApk) {
            installedApk.add(sourceApk);
        }
    }

    private static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
