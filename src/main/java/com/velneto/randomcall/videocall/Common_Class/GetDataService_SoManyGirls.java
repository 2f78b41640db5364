/*
 * Retrofit endpoint: GET ads.php with this package as pkg, returning the response as a JsonObject.
 */
package com.velneto.randomcall.videocall.Common_Class;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetDataService_SoManyGirls {
    @GET("ads.php?pkg=com.velneto.randomcall.videocall")
    Call<JsonObject> getJson();
}
