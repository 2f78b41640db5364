package j7;

/** Stand-in for the Mobile Ads SDK's AdLoader; the app only keeps fields of this type. */
public final class c_2 {
}
