package unnamed;

/** StringFormat under its R8 name: a = hashDouble step, i = appendField. */
public final class h72 extends StringFormat {
    private h72() {
    }

    public static int a(double value, int acc, int mult) {
        return hashDouble(value, acc, mult);
    }

    public static StringBuilder i(StringBuilder sb, String label, Object value, String tail) {
        return appendField(sb, label, value, tail);
    }
}
