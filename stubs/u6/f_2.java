package u6;

/** Stand-in for the Mobile Ads SDK's AdRequest.Builder: a request with no targeting. */
public final class f_2 {
}
