package e6;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** Stand-in for the video player's ExtractorMediaSource: the media URI and its data source factory. */
public final class h_2 {
    public final Uri uri;
    public final DefaultDataSourceFactory dataSourceFactory;

    public h_2(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
