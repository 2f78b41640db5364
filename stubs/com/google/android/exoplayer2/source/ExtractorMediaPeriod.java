package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.upstream.Loader;

/** Stand-in for the video player's ExtractorMediaPeriod: its sample queues and extractor holder. */
public final class ExtractorMediaPeriod implements Loader.ReleaseCallback {
    public final SampleQueue[] sampleQueues;
    public final ExtractorHolder extractorHolder;

    public ExtractorMediaPeriod(SampleQueue[] sampleQueues, ExtractorHolder extractorHolder) {
        this.sampleQueues = sampleQueues;
        this.extractorHolder = extractorHolder;
    }

    /** Stand-in for ExtractorMediaPeriod.ExtractorHolder: holds the extractor. */
    public static final class ExtractorHolder {
        public Extractor extractor;

        public ExtractorHolder(Extractor extractor) {
            this.extractor = extractor;
        }
    }
}
