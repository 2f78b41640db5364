package app.ads;

import android.app.Activity;

import com.bumptech.glide.d_2;
import com.velneto.randomcall.videocall.Screen.SplashActivity_SoManyGirls;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the remote ad config. A failed call or an unparseable body falls back to
 * values restored from preferences.
 */
public final class ConfigCallback implements Callback {
    public final Activity activity;

    public ConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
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
            // The body's "message" member must be a JSON array in text form; otherwise
            // JSONException leads to the restore below.
            JSONArray jsonArray = new JSONArray(((com.google.gson.JsonObject) response.body()).get("message").toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                AdConfigStore.loadFromJson(jsonArray.getJSONObject(i));
                // saveToPreferences runs once for each array element, so an empty array saves nothing.
                AdConfigStore.saveToPreferences(this.activity, d_2.e0, d_2.g0, d_2.i0, d_2.K, d_2.L, d_2.f0, d_2.Q, d_2.w, d_2.x, d_2.h0, d_2.y, d_2.z, d_2.M, d_2.B, d_2.C, d_2.D, d_2.A, d_2.d0, d_2.Y, d_2.p, d_2.q, d_2.R, d_2.X, d_2.T, d_2.E, d_2.m, d_2.W, d_2.U, d_2.H, d_2.S, d_2.N, d_2.n, d_2.o, d_2.I, d_2.r, d_2.s, d_2.t, d_2.u, d_2.v, d_2.O, d_2.J, d_2.P, d_2.V, d_2.a0, d_2.b0, d_2.c0, d_2.F, d_2.G, d_2.l, d_2.Z);
            }
            String value = d_2.Z;
            // d_2.Z is split on "-" and indexed up to split[2]. For example, "a-b" gives two
            // parts, so split[2] throws and preferences are restored.
            String[] split = value.split("-");
            try {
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
            e.printStackTrace();
            AdConfigStore.restoreFromPreferences(activity);
        }
    }
}
