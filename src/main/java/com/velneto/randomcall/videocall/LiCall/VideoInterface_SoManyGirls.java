/*
 * Declares a POST whose target URL is given by each caller; Retrofit maps the response to
 * Room_SoManyGirls.
 */
package com.velneto.randomcall.videocall.LiCall;

import com.velneto.randomcall.videocall.LiCall.Model.Room_SoManyGirls;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoInterface_SoManyGirls {

    @POST
    Call<Room_SoManyGirls> getVideo(@Url String url);
}
