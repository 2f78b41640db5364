package u6;

/** Stand-in for the Mobile Ads SDK's AdSize; h is BANNER (320 x 50 dp). */
public final class h_2 {
    public static final h_2 h = new h_2();

    private h_2() {
    }
}
