package rtc;

/**
 * Holds the one RTC session of the app.
 */
public final class RtcRegistry {
    public static RtcSettings settings = new RtcSettings();
}
