package e6;

/** Stand-in for the video player's ExtractorMediaPeriod.ExtractorHolder: c is the extractor. */
public final class e_2 {
    public r5.e_2 c;

    public e_2(r5.e_2 extractor) {
        c = extractor;
    }
}
