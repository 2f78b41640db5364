package s6;

import android.os.Handler;

/** Stand-in for the video player's HandlerWrapper: the wrapped handler. */
public final class HandlerWrapper {
    public final Handler x;

    public HandlerWrapper(Handler handler) {
        x = handler;
    }
}
