package t;

/** Stand-in for a compiler-outlined StringBuilder helper: appends two strings and returns the text. */
public final class h_2 {
    private h_2() {
    }

    public static String b(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
