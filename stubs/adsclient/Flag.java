package adsclient;

/** Stand-in for the Mobile Ads SDK's client flag: l() is its value, the built-in default here. */
public final class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
