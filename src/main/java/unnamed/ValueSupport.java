package unnamed;

/** Pieces of generated toString and hashCode methods. */
public final class ValueSupport {
    private ValueSupport() {
    }

    public static StringBuilder newBuilder(String prefix, Object a, String mid, Object b, String tail) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a).append(mid).append(b).append(tail);
        return sb;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** (acc + value) * mul: one step of a generated hashCode. */
    public static int hashStep(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }
}
