package com.velneto.randomcall.videocall.LiCall;

import android.content.Context;
import android.util.TypedValue;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers of the live call: the room API client and the size of the room control icons.
 */
public final class RoomClient {
    /** The room server; the RTC session's serverUrl names the same host. */
    public static final String ROOM_BASE_URL = "https://rtc.signal.example/";

    /** Side of a room control icon, in dp. */
    public static final float ICON_SIZE_DP = 30f;

    /** Process-wide Retrofit instance of the room API, built on first use when still null. */
    public static Retrofit retrofit;

    /** The room API client. */
    public static VideoInterface_SoManyGirls api() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ROOM_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(VideoInterface_SoManyGirls.class);
    }

    /** The room control icon size in px for this context's display density. */
    public static int iconSize(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE_DP,
                context.getResources().getDisplayMetrics());
    }
}
