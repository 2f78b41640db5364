package f;

import android.content.Context;

/** Stand-in for the video player's DefaultDataSourceFactory: keeps the user agent it loads with. */
public final class c_2 {
    public final String userAgent;

    public c_2(Context context, String userAgent, r6.j_2 listener) {
        this.userAgent = userAgent;
    }
}
