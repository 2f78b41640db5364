package e6;

import android.net.Uri;

/** Stand-in for the video player's ExtractorMediaSource: the media URI and its data source factory. */
public final class h_2 {
    public final Uri uri;
    public final f.c_2 dataSourceFactory;

    public h_2(Uri uri, f.c_2 dataSourceFactory, r5.c_2 extractorsFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
