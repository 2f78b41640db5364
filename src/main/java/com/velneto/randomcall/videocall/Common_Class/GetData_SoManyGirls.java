package com.velneto.randomcall.videocall.Common_Class;

import com.google.gson.o_2;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetData_SoManyGirls {
    /**
     * This relative path resolves against the Retrofit base URL. The response becomes o_2.
     */
    @GET("Videocallapi/db.json")
    Call<o_2> getJson();

}
