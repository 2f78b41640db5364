package callbacks;

/**
 * What the RTC session reports to once the room is joined; kind says what it does and x is its
 * target. Kind 18: x is the ConnectCallback whose screen ActionRunnable 15 replaces with the live
 * call screen.
 */
public final class RtcEventHandler {
    public final int kind;
    public final Object x;

    public RtcEventHandler(int kind, Object target) {
        this.kind = kind;
        this.x = target;
    }
}
