package u6;

/** Stand-in for the Mobile Ads SDK's LoadAdError: a is the code, b the message. */
public final class m_2 {
    /** ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    public final int a;
    public final String b;

    public m_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + a + ", message=" + b + ")";
    }
}
