/*
 * Reads a Retrofit reply whose body is a Gson JsonObject. Each item of its "data" array is
 * appended to the static peopleList of StartActivity_SoManyGirls, and the whole list is then saved
 * through saveList. A failed call does nothing.
 */
package ui.handlers;

import android.util.Log;

import com.velneto.randomcall.videocall.Screen.StartActivity_SoManyGirls;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback {
    public final StartActivity_SoManyGirls activity;

    public ConfigCallback(StartActivity_SoManyGirls activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            JsonObject object = (JsonObject) response.body();
            // An error reply has no body; the list is then left as it is.
            if (object == null) {
                return;
            }
            // The Gson element is turned back into JSON text so the org.json parser can read it.
            // Text that is not an array throws JSONException, which is caught below and leaves the
            // list unsaved.
            JSONArray jsonArray = new JSONArray(object.get("data").toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                StartActivity_SoManyGirls.peopleList.add((String) jsonArray.get(i));
            }
            StartActivity_SoManyGirls.saveList(StartActivity_SoManyGirls.peopleList);
            Log.e("TAG", "aaabonResponse: " + StartActivity_SoManyGirls.peopleList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
