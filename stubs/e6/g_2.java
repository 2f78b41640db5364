package e6;

/** Stand-in for the video player's ExtractorMediaPeriod: its sample queues (M) and extractor holder (F). */
public final class g_2 implements r6.s_2 {
    public final t_2[] M;
    public final e_2 F;

    public g_2(t_2[] sampleQueues, e_2 extractorHolder) {
        M = sampleQueues;
        F = extractorHolder;
    }
}
