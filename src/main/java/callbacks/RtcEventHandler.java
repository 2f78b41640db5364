package callbacks;

/**
 * What the RTC session reports to once the room is joined; kind says what it does and target is
 * what it acts on. Kind 18: target is the ConnectCallback whose screen ActionRunnable 15 replaces
 * with the live call screen.
 */
public final class RtcEventHandler {
    public final int kind;
    public final Object target;

    public RtcEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
