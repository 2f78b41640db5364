/*
 * Reacts to a Retrofit request that returns a Room_SoManyGirls. The room's channel name is used to
 * fill in the shared RtcRegistry.settings and connect. A failed request, or any exception during
 * that setup, sends the user back through activity.onBackPressed. A reply with no body is ignored.
 */
package ui.handlers;

import android.util.Log;

import com.velneto.randomcall.videocall.LiCall.Model.Room_SoManyGirls;
import com.velneto.randomcall.videocall.Screen.ConnectActivity_SoManyGirls;
import kotlin.jvm.internal.Intrinsics;

import callbacks.RtcEventHandler;
import rtc.RtcSettings;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rtc.RtcRegistry;
import rtc.RtcTrack;

public final class ConnectCallback implements Callback {
    public final ConnectActivity_SoManyGirls activity;

    public ConnectCallback(ConnectActivity_SoManyGirls activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("FadeMove", "onFailure1111: " + t);
        activity.onBackPressed();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.e("FadeMove", "onResponse: ");
        if (response.body() != null) {
            // Kotlin's Intrinsics checks throw NullPointerException on null. A null room or
            // channel therefore falls into the catch below and leaves the screen.
            Intrinsics.checkNotNull((Room_SoManyGirls) response.body());
            try {
                Room_SoManyGirls room = (Room_SoManyGirls) response.body();
                Intrinsics.checkNotNull(room);
                String channel = room.getChannel();
                Intrinsics.checkNotNull(channel);
                // RtcRegistry.settings is a static shared object. The address, the single track
                // and the event handler are all written before connect is called with the channel.
                RtcSettings settings = RtcRegistry.settings;
                RtcTrack[] tracks = {new RtcTrack()};
                RtcEventHandler handler = new RtcEventHandler(18, this);
                settings.serverUrl = "https://rtc.signal.example:4000";
                settings.tracks = tracks;
                settings.handler = handler;
                settings.connect(channel);
                Log.e("FadeMove", "onResponse try :");
            } catch (Exception e) {
                Log.e("FadeMove", "onResponse catchhh : "+e);
                activity.onBackPressed();
            }
        }
    }
}
