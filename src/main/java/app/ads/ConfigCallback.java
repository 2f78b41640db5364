/*
 * Handles the reply of a Retrofit call that fetches ad settings. On success it reads the "message"
 * field of a Gson JsonObject body as a JSON array, passes each element to
 * AdConfigStore.loadFromJson and saves the RemoteConfig values to preferences. A call failure, a
 * null body, a JSON parse error or a link1 value with too few parts falls back to
 * AdConfigStore.restoreFromPreferences. The activity given at construction is the context for both
 * saving and restoring.
 */
package app.ads;

import android.app.Activity;

import common.RemoteConfig;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback {
    /**
     * Context for every preference read and write that this callback makes.
     */
    public final Activity activity;

    public ConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Network failure: the values saved by an earlier successful reply are reused.
        AdConfigStore.restoreFromPreferences(this.activity);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // An error reply has no body, and is handled as a failed call.
        if (response.body() == null) {
            AdConfigStore.restoreFromPreferences(activity);
            return;
        }
        try {
            // toString of the "message" element gives its JSON text, which org.json parses again.
            // If that text is not an array, the JSONException handler below restores preferences.
            JSONArray jsonArray = new JSONArray(((com.google.gson.JsonObject) response.body()).get("message").toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object;
                // elements before it have already been loaded and saved.
                AdConfigStore.loadFromJson(jsonArray.getJSONObject(i));
                // saveToPreferences runs once for each array element, so an empty array saves nothing.
                AdConfigStore.saveToPreferences(this.activity, RemoteConfig.admobBanner, RemoteConfig.admobBanner1, RemoteConfig.admobBanner2, RemoteConfig.admobBanner3, RemoteConfig.admobBanner4, RemoteConfig.admobInter, RemoteConfig.admobInter1, RemoteConfig.admobInter2, RemoteConfig.admobInter3, RemoteConfig.admobInter4, RemoteConfig.admobIntervid, RemoteConfig.admobNative, RemoteConfig.admobNative1, RemoteConfig.admobNative2, RemoteConfig.admobNative3, RemoteConfig.admobNative4, RemoteConfig.admobReward, RemoteConfig.fbBanner, RemoteConfig.fbBanner1, RemoteConfig.fbBanner2, RemoteConfig.fbBanner3, RemoteConfig.fbBanner4, RemoteConfig.fbInter, RemoteConfig.fbInter1, RemoteConfig.fbInter2, RemoteConfig.fbInter3, RemoteConfig.fbInter4, RemoteConfig.fbReward, RemoteConfig.fbNative, RemoteConfig.fbNative1, RemoteConfig.fbNative2, RemoteConfig.fbNative3, RemoteConfig.fbNative4, RemoteConfig.fbNativeBanner, RemoteConfig.webLink, RemoteConfig.startApp, RemoteConfig.isUpdate, RemoteConfig.console, RemoteConfig.loaderSec, RemoteConfig.admobCount, RemoteConfig.fbCount, RemoteConfig.showAds, RemoteConfig.admobOpen, RemoteConfig.admobIntervid1, RemoteConfig.admobReward1, RemoteConfig.fbIntervid1, RemoteConfig.fbNativeBanner1, RemoteConfig.fbReward1, RemoteConfig.link, RemoteConfig.link1);
            }
            // This check runs only after every element has been saved.
            String value = RemoteConfig.link1;
            // RemoteConfig.link1 is split on "-" and indexed up to split[2]. For example, "a-b" gives two
            // parts, so split[2] throws and preferences are restored.
            String[] split = value.split("-");
            try {
                // An empty link1 skips the indexing below, so it never triggers the restore.
                if (value.equals("")) {
                    InterstitialAd loadedAd = SplashActivity_SoManyGirls.splashAd;
                } else {
                    String first = split[0];
                    InterstitialAd loadedAd = SplashActivity_SoManyGirls.splashAd;
                    String second = split[1];
                    String third = split[2];
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                AdConfigStore.restoreFromPreferences(activity);
            }
        } catch (JSONException e) {
            // A parse failure at any point ends here, including a failure partway through the
            // array.
            e.printStackTrace();
            AdConfigStore.restoreFromPreferences(activity);
        }
    }
}
