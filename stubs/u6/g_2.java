package u6;

/** Stand-in for the Mobile Ads SDK's AdRequest, built from its builder; it carries no targeting. */
public final class g_2 {
    public g_2(f_2 builder) {
    }
}
