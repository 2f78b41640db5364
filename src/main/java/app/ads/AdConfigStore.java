package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.d_2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Holds only static members and is never instantiated. It moves the remote ad and link settings
 * between a JSON object, the "MyDataSp" preferences file and the static fields of d_2. All three
 * methods use the same key-to-field pairing, so a key renamed or added in one must be changed in
 * all three.
 */
public abstract class AdConfigStore {

    /**
     * Process-wide buffer; this class never assigns or reads it.
     */
    public static StringBuilder     logBuffer;
    /**
     * Process-wide Retrofit instance; this class never assigns or reads it.
     */
    public static Retrofit          retrofitClient;

    /**
     * Copies each value of data into its d_2 field. Nothing is written to preferences here, so
     * restoreFromPreferences only sees these values after a separate saveToPreferences call.
     */
    public static void loadFromJson(JSONObject data) throws JSONException {
        try {
            // getString throws JSONException at the first missing key, and that ends the whole
            // block. The exception goes on to the caller, which restores the saved config in place
            // of the mix of old and new values left in d_2.
            d_2.e0 = data.getString("admob_banner");
            d_2.g0 = data.getString("admob_banner1");
            d_2.i0 = data.getString("admob_banner2");
            d_2.K  = data.getString("admob_banner3");
            d_2.L  = data.getString("admob_banner4");
            d_2.f0 = data.getString("admob_inter");
            d_2.Q  = data.getString("admob_inter1");
            d_2.w  = data.getString("admob_inter2");
            d_2.x  = data.getString("admob_inter3");
            d_2.h0 = data.getString("admob_inter4");
            d_2.y  = data.getString("admob_intervid");
            d_2.z  = data.getString("admob_native");
            d_2.M  = data.getString("admob_native1");
            d_2.B  = data.getString("admob_native2");
            d_2.C  = data.getString("admob_native3");
            d_2.D  = data.getString("admob_native4");
            d_2.A  = data.getString("admob_reward");
            d_2.d0 = data.getString("fb_banner");
            d_2.Y  = data.getString("fb_banner1");
            d_2.p  = data.getString("fb_banner2");
            d_2.q  = data.getString("fb_banner3");
            d_2.R  = data.getString("fb_banner4");
            d_2.X  = data.getString("fb_inter");
            d_2.T  = data.getString("fb_inter1");
            d_2.E  = data.getString("fb_inter2");
            d_2.m  = data.getString("fb_inter3");
            d_2.W  = data.getString("fb_inter4");
            d_2.U  = data.getString("fb_reward");
            d_2.H  = data.getString("fb_native");
            d_2.S  = data.getString("fb_native1");
            d_2.N  = data.getString("fb_native2");
            d_2.n  = data.getString("fb_native3");
            d_2.o  = data.getString("fb_native4");
            d_2.I  = data.getString("fb_nativebanner");
            d_2.r  = data.getString("web_link");
            d_2.s  = data.getString("startapp");
            d_2.t  = data.getString("isupdate");
            d_2.u  = data.getString("console");
            d_2.v  = data.getString("loadersec");
            d_2.O  = data.getString("admob_count");
            d_2.J  = data.getString("fb_count");
            d_2.P  = data.getString("show_ads");
            d_2.V  = data.getString("admob_open");
            d_2.a0 = data.getString("admob_intervid1");
            d_2.b0 = data.getString("admob_reward1");
            d_2.c0 = data.getString("fb_intervid1");
            d_2.F  = data.getString("fb_nativebanner1");
            d_2.G  = data.getString("fb_reward1");
            d_2.l  = data.getString("link");
            d_2.Z  = data.getString("link1");
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Writes each argument under the key of the same name and leaves d_2 untouched. Every argument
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

        // File name and mode must match restoreFromPreferences, or the cached values are never
        // read back.
        SharedPreferences.Editor ed = ctx.getSharedPreferences("MyDataSp", Context.MODE_PRIVATE).edit();

        // A null argument removes that key instead of storing it, so the next restore yields ""
        // for it.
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
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // restore right after sees the new values, but a process kill before the write completes
        // can lose them.
        ed.apply();
    }

    /** Load previously cached config from SharedPreferences into d_2's globals. */
    public static void restoreFromPreferences(Activity ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("MyDataSp", Context.MODE_PRIVATE);
        // A missing key yields "", so no d_2 field is null after this call, and a run before any
        // save sets every field to "". Every field is overwritten, including ones loadFromJson
        // already set in this run.
        d_2.e0  = sp.getString("admob_banner",   "");
        d_2.g0  = sp.getString("admob_banner1",  "");
        d_2.i0  = sp.getString("admob_banner2",  "");
        d_2.K   = sp.getString("admob_banner3",  "");
        d_2.L   = sp.getString("admob_banner4",  "");
        d_2.f0  = sp.getString("admob_inter",    "");
        d_2.Q   = sp.getString("admob_inter1",   "");
        d_2.w   = sp.getString("admob_inter2",   "");
        d_2.x   = sp.getString("admob_inter3",   "");
        d_2.h0  = sp.getString("admob_inter4",   "");
        d_2.y   = sp.getString("admob_intervid", "");
        d_2.z   = sp.getString("admob_native",   "");
        d_2.M   = sp.getString("admob_native1",  "");
        d_2.B   = sp.getString("admob_native2",  "");
        d_2.C   = sp.getString("admob_native3",  "");
        d_2.D   = sp.getString("admob_native4",  "");
        d_2.A   = sp.getString("admob_reward",   "");
        d_2.d0  = sp.getString("fb_banner",      "");
        d_2.Y   = sp.getString("fb_banner1",     "");
        d_2.p   = sp.getString("fb_banner2",     "");
        d_2.q   = sp.getString("fb_banner3",     "");
        d_2.R   = sp.getString("fb_banner4",     "");
        d_2.X   = sp.getString("fb_inter",       "");
        d_2.T   = sp.getString("fb_inter1",      "");
        d_2.E   = sp.getString("fb_inter2",      "");
        d_2.m   = sp.getString("fb_inter3",      "");
        d_2.W   = sp.getString("fb_inter4",      "");
        d_2.U   = sp.getString("fb_reward",      "");
        d_2.H   = sp.getString("fb_native",      "");
        d_2.S   = sp.getString("fb_native1",     "");
        d_2.N   = sp.getString("fb_native2",     "");
        d_2.n   = sp.getString("fb_native3",     "");
        d_2.o   = sp.getString("fb_native4",     "");
        d_2.I   = sp.getString("fb_nativebanner","");
        d_2.r   = sp.getString("web_link",       "");
        d_2.s   = sp.getString("startapp",       "");
        d_2.t   = sp.getString("isupdate",       "");
        d_2.u   = sp.getString("console",        "");
        d_2.v   = sp.getString("loadersec",      "");
        d_2.O   = sp.getString("admob_count",    "");
        d_2.J   = sp.getString("fb_count",       "");
        d_2.P   = sp.getString("show_ads",       "");
        d_2.V   = sp.getString("admob_open",     "");
        d_2.a0  = sp.getString("admob_intervid1","");
        d_2.b0  = sp.getString("admob_reward1",  "");
        d_2.c0  = sp.getString("fb_intervid1",   "");
        d_2.F   = sp.getString("fb_nativebanner1","");
        d_2.G   = sp.getString("fb_reward1",     "");
        d_2.l   = sp.getString("link",           "");
        d_2.Z   = sp.getString("link1",          "");
    }
}
