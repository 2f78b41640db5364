package com.velneto.randomcall.videocall.Common_Class;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetData_SoManyGirls {
    /**
     * This relative path resolves against the Retrofit base URL. The response becomes a JsonObject.
     */
    @GET("Videocallapi/db.json")
    Call<JsonObject> getJson();

}
