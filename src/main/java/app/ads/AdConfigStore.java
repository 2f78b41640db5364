/*
 * Keeps 50 string settings in step across three places: loadFromJson fills the static fields of
 * RemoteConfig from a JSON object, saveToPreferences stages the given strings in the preferences
 * file and applies them, and restoreFromPreferences copies that file back into the same fields.
 * The three methods share no local state, only RemoteConfig and the preferences file, and none
 * calls another. For a stored value to outlive the process, a caller must pass it to
 * saveToPreferences. The 50 keys run in the same order in all three methods, which makes a missing
 * or mistyped key easy to spot by comparing them side by side.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import common.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Holds only static members and is never instantiated. It moves the remote ad and link settings
 * between a JSON object, the "MyDataSp" preferences file and the static fields of RemoteConfig. All three
 * methods use the same key-to-field pairing, so a key renamed or added in one must be changed in
 * all three.
 */
public abstract class AdConfigStore {

    /**
     * Has no initializer, so it stays null until some other code assigns it; no method in this
     * class reads or writes it.
     */
    public static StringBuilder     logBuffer;
    /**
     * Likewise null until assigned elsewhere; nothing in this class builds or uses the client.
     */
    public static Retrofit          retrofitClient;

    /**
     * Copies each value of data into its RemoteConfig field. Nothing is written to preferences here, so
     * restoreFromPreferences only sees these values after a separate saveToPreferences call.
     */
    public static void loadFromJson(JSONObject data) throws JSONException {
        // The try only adds a stack trace print: the catch rethrows the same exception, so callers
        // see exactly what getString threw.
        try {
            // getString throws JSONException at the first missing key, and that ends the whole
            // block. The exception goes on to the caller, which restores the saved config in place
            // of the mix of old and new values left in RemoteConfig.
            RemoteConfig.admobBanner = data.getString("admob_banner");
            // getString coerces a non-string JSON value to text, so a number such as 5 under any
            // key arrives as the string "5" rather than failing.
            RemoteConfig.admobBanner1 = data.getString("admob_banner1");
            RemoteConfig.admobBanner2 = data.getString("admob_banner2");
            RemoteConfig.admobBanner3  = data.getString("admob_banner3");
            RemoteConfig.admobBanner4  = data.getString("admob_banner4");
            RemoteConfig.admobInter = data.getString("admob_inter");
            RemoteConfig.admobInter1  = data.getString("admob_inter1");
            RemoteConfig.admobInter2  = data.getString("admob_inter2");
            RemoteConfig.admobInter3  = data.getString("admob_inter3");
            RemoteConfig.admobInter4 = data.getString("admob_inter4");
            RemoteConfig.admobIntervid  = data.getString("admob_intervid");
            RemoteConfig.admobNative  = data.getString("admob_native");
            RemoteConfig.admobNative1  = data.getString("admob_native1");
            RemoteConfig.admobNative2  = data.getString("admob_native2");
            RemoteConfig.admobNative3  = data.getString("admob_native3");
            RemoteConfig.admobNative4  = data.getString("admob_native4");
            RemoteConfig.admobReward  = data.getString("admob_reward");
            // Assignment order decides what a failure leaves behind. If "fb_banner", the 18th key,
            // is absent, the 17 admob fields above already hold the new values while this field
            // and the 32 after it keep whatever they held before the call.
            RemoteConfig.fbBanner = data.getString("fb_banner");
            RemoteConfig.fbBanner1  = data.getString("fb_banner1");
            RemoteConfig.fbBanner2  = data.getString("fb_banner2");
            RemoteConfig.fbBanner3  = data.getString("fb_banner3");
            RemoteConfig.fbBanner4  = data.getString("fb_banner4");
            RemoteConfig.fbInter  = data.getString("fb_inter");
            RemoteConfig.fbInter1  = data.getString("fb_inter1");
            RemoteConfig.fbInter2  = data.getString("fb_inter2");
            RemoteConfig.fbInter3  = data.getString("fb_inter3");
            RemoteConfig.fbInter4  = data.getString("fb_inter4");
            RemoteConfig.fbReward  = data.getString("fb_reward");
            RemoteConfig.fbNative  = data.getString("fb_native");
            RemoteConfig.fbNative1  = data.getString("fb_native1");
            RemoteConfig.fbNative2  = data.getString("fb_native2");
            RemoteConfig.fbNative3  = data.getString("fb_native3");
            RemoteConfig.fbNative4  = data.getString("fb_native4");
            RemoteConfig.fbNativeBanner  = data.getString("fb_nativebanner");
            // From here on the keys are not ad units, but they are copied the same way: each is
            // stored as raw text and nothing here checks its form.
            RemoteConfig.webLink  = data.getString("web_link");
            RemoteConfig.startApp  = data.getString("startapp");
            RemoteConfig.isUpdate  = data.getString("isupdate");
            RemoteConfig.console  = data.getString("console");
            RemoteConfig.loaderSec  = data.getString("loadersec");
            RemoteConfig.admobCount  = data.getString("admob_count");
            RemoteConfig.fbCount  = data.getString("fb_count");
            RemoteConfig.showAds  = data.getString("show_ads");
            // The keys from here to the end follow the same rule as the rest, so a JSON payload
            // that lacks any one of them makes the whole load throw.
            RemoteConfig.admobOpen  = data.getString("admob_open");
            RemoteConfig.admobIntervid1 = data.getString("admob_intervid1");
            RemoteConfig.admobReward1 = data.getString("admob_reward1");
            RemoteConfig.fbIntervid1 = data.getString("fb_intervid1");
            RemoteConfig.fbNativeBanner1  = data.getString("fb_nativebanner1");
            RemoteConfig.fbReward1  = data.getString("fb_reward1");
            RemoteConfig.link  = data.getString("link");
            RemoteConfig.link1  = data.getString("link1");
        } catch (JSONException e) {
            // Printing before the rethrow means the failure reaches the log even if the caller
            // catches it silently.
            e.printStackTrace();
            // Rethrowing the original exception rather than a wrapped one keeps the key name in
            // its message for the caller.
            throw e;
        }
    }

    /**
     * Writes each argument under the key of the same name and leaves RemoteConfig untouched. Every argument
     * is a String passed by position, so swapping two still compiles and stores values under the
     * wrong keys. Keep the argument order matched to the puts below.
     */
    public static void saveToPreferences(Activity ctx,
                                           String admobBanner,  String admobBanner1,  String admobBanner2,  String admobBanner3,  String admobBanner4,
                                           String admobInter,  String admobInter1,  String admobInter2,  String admobInter3,  String admobInter4,
                                           String admobIntervid,  String admobNative,  String admobNative1,  String admobNative2,  String admobNative3,
                                           String admobNative4,  String admobReward,  String fbBanner,  String fbBanner1,
                                           String fbBanner2,  String fbBanner3,  String fbBanner4,  String fbInter,
                                           String fbInter1,  String fbInter2,  String fbInter3,  String fbInter4,  String fbReward,
                                           String fbNative,  String fbNative1,  String fbNative2,  String fbNative3,
                                           String fbNative4, String fbNativeBanner, String webLink, String startApp, String isUpdate,
                                           String console, String loaderSec, String admobCount, String fbCount, String showAds,
                                           String admobOpen,  String admobIntervid1,  String admobReward1,  String fbIntervid1,  String fbNativeBanner1,
                                           String fbReward1,  String link,
                                           String link1) {

        // The file name must match the one read in restoreFromPreferences; with a different name
        // the restore would find no keys and set every field to "".
        SharedPreferences.Editor ed = ctx.getSharedPreferences("MyDataSp", Context.MODE_PRIVATE).edit();

        // Each key here must be spelled exactly as in loadFromJson and restoreFromPreferences,
        // since nothing links the three besides these string literals.
        ed.putString("admob_banner",   admobBanner);
        ed.putString("admob_banner1",  admobBanner1);
        ed.putString("admob_banner2",  admobBanner2);
        ed.putString("admob_banner3",  admobBanner3);
        ed.putString("admob_banner4",  admobBanner4);
        ed.putString("admob_inter",    admobInter);
        ed.putString("admob_inter1",   admobInter1);
        ed.putString("admob_inter2",   admobInter2);
        ed.putString("admob_inter3",   admobInter3);
        ed.putString("admob_inter4",   admobInter4);
        ed.putString("admob_intervid", admobIntervid);
        ed.putString("admob_native",   admobNative);
        ed.putString("admob_native1",  admobNative1);
        ed.putString("admob_native2",  admobNative2);
        ed.putString("admob_native3",  admobNative3);
        ed.putString("admob_native4",  admobNative4);
        ed.putString("admob_reward",   admobReward);
        ed.putString("fb_banner",      fbBanner);
        ed.putString("fb_banner1",     fbBanner1);
        ed.putString("fb_banner2",     fbBanner2);
        ed.putString("fb_banner3",     fbBanner3);
        ed.putString("fb_banner4",     fbBanner4);
        ed.putString("fb_inter",       fbInter);
        ed.putString("fb_inter1",      fbInter1);
        ed.putString("fb_inter2",      fbInter2);
        ed.putString("fb_inter3",      fbInter3);
        ed.putString("fb_inter4",      fbInter4);
        ed.putString("fb_reward",      fbReward);
        ed.putString("fb_native",      fbNative);
        ed.putString("fb_native1",     fbNative1);
        ed.putString("fb_native2",     fbNative2);
        ed.putString("fb_native3",     fbNative3);
        ed.putString("fb_native4",     fbNative4);
        // A null argument does not store null: Android treats putString with a null value as a
        // removal, so a later restore reads that key as "".
        ed.putString("fb_nativebanner",fbNativeBanner);
        ed.putString("web_link",       webLink);
        ed.putString("startapp",       startApp);
        ed.putString("isupdate",       isUpdate);
        ed.putString("console",        console);
        ed.putString("loadersec",      loaderSec);
        ed.putString("admob_count",    admobCount);
        ed.putString("fb_count",       fbCount);
        ed.putString("show_ads",       showAds);
        ed.putString("admob_open",     admobOpen);
        ed.putString("admob_intervid1",admobIntervid1);
        ed.putString("admob_reward1",  admobReward1);
        ed.putString("fb_intervid1",   fbIntervid1);
        ed.putString("fb_nativebanner1",fbNativeBanner1);
        ed.putString("fb_reward1",     fbReward1);
        ed.putString("link",           link);
        ed.putString("link1",          link1);
        // apply updates the in-memory copy at once and writes to disk in the background without
        // reporting errors, so a restore later in the same process sees these values even before
        // the disk write ends. The puts above are only staged in the editor; without this call
        // none of them would be stored.
        ed.apply();
    }

    /** Load previously cached config from SharedPreferences into RemoteConfig's globals. */
    public static void restoreFromPreferences(Activity ctx) {
        // Opens the same file that saveToPreferences writes, so only values from an earlier save
        // can appear here.
        SharedPreferences sp = ctx.getSharedPreferences("MyDataSp", Context.MODE_PRIVATE);
        // A missing key yields "", so no RemoteConfig field is null after this call, and a run before any
        // save sets every field to "". Every field is overwritten, including ones loadFromJson
        // already set in this run.
        RemoteConfig.admobBanner  = sp.getString("admob_banner",   "");
        // Every key is written only through putString, so each holds a string. Android's getString
        // would throw ClassCastException if some other code stored a different type under one of
        // these keys.
        RemoteConfig.admobBanner1  = sp.getString("admob_banner1",  "");
        RemoteConfig.admobBanner2  = sp.getString("admob_banner2",  "");
        RemoteConfig.admobBanner3   = sp.getString("admob_banner3",  "");
        RemoteConfig.admobBanner4   = sp.getString("admob_banner4",  "");
        RemoteConfig.admobInter  = sp.getString("admob_inter",    "");
        RemoteConfig.admobInter1   = sp.getString("admob_inter1",   "");
        RemoteConfig.admobInter2   = sp.getString("admob_inter2",   "");
        RemoteConfig.admobInter3   = sp.getString("admob_inter3",   "");
        RemoteConfig.admobInter4  = sp.getString("admob_inter4",   "");
        RemoteConfig.admobIntervid   = sp.getString("admob_intervid", "");
        RemoteConfig.admobNative   = sp.getString("admob_native",   "");
        RemoteConfig.admobNative1   = sp.getString("admob_native1",  "");
        RemoteConfig.admobNative2   = sp.getString("admob_native2",  "");
        RemoteConfig.admobNative3   = sp.getString("admob_native3",  "");
        RemoteConfig.admobNative4   = sp.getString("admob_native4",  "");
        RemoteConfig.admobReward   = sp.getString("admob_reward",   "");
        // Like the admob group above, the fb fields are read one by one, so a key that is absent
        // leaves only its own field at "", not the others.
        RemoteConfig.fbBanner  = sp.getString("fb_banner",      "");
        RemoteConfig.fbBanner1   = sp.getString("fb_banner1",     "");
        RemoteConfig.fbBanner2   = sp.getString("fb_banner2",     "");
        RemoteConfig.fbBanner3   = sp.getString("fb_banner3",     "");
        RemoteConfig.fbBanner4   = sp.getString("fb_banner4",     "");
        RemoteConfig.fbInter   = sp.getString("fb_inter",       "");
        RemoteConfig.fbInter1   = sp.getString("fb_inter1",      "");
        RemoteConfig.fbInter2   = sp.getString("fb_inter2",      "");
        RemoteConfig.fbInter3   = sp.getString("fb_inter3",      "");
        RemoteConfig.fbInter4   = sp.getString("fb_inter4",      "");
        RemoteConfig.fbReward   = sp.getString("fb_reward",      "");
        RemoteConfig.fbNative   = sp.getString("fb_native",      "");
        RemoteConfig.fbNative1   = sp.getString("fb_native1",     "");
        RemoteConfig.fbNative2   = sp.getString("fb_native2",     "");
        RemoteConfig.fbNative3   = sp.getString("fb_native3",     "");
        RemoteConfig.fbNative4   = sp.getString("fb_native4",     "");
        RemoteConfig.fbNativeBanner   = sp.getString("fb_nativebanner","");
        RemoteConfig.webLink   = sp.getString("web_link",       "");
        RemoteConfig.startApp   = sp.getString("startapp",       "");
        RemoteConfig.isUpdate   = sp.getString("isupdate",       "");
        RemoteConfig.console   = sp.getString("console",        "");
        RemoteConfig.loaderSec   = sp.getString("loadersec",      "");
        RemoteConfig.admobCount   = sp.getString("admob_count",    "");
        RemoteConfig.fbCount   = sp.getString("fb_count",       "");
        RemoteConfig.showAds   = sp.getString("show_ads",       "");
        // These later keys work like the rest: if a save never wrote them, each field comes back
        // as "".
        RemoteConfig.admobOpen   = sp.getString("admob_open",     "");
        RemoteConfig.admobIntervid1  = sp.getString("admob_intervid1","");
        RemoteConfig.admobReward1  = sp.getString("admob_reward1",  "");
        RemoteConfig.fbIntervid1  = sp.getString("fb_intervid1",   "");
        RemoteConfig.fbNativeBanner1   = sp.getString("fb_nativebanner1","");
        RemoteConfig.fbReward1   = sp.getString("fb_reward1",     "");
        RemoteConfig.link   = sp.getString("link",           "");
        // Restore does not touch the logBuffer and retrofitClient fields of this class; it sets
        // only RemoteConfig.
        RemoteConfig.link1   = sp.getString("link1",          "");
    }
}
