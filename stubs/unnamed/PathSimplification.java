// Stand-in for the Kotlin data-class helpers R8 outlined: hash chaining of a double and a
// toString field append.
package unnamed;

public final class PathSimplification {
    private PathSimplification() {
    }

    /** (hash(value) + accumulated) * multiplier. */
    public static int combineHash(double value, int accumulated, int multiplier) {
        return (Double.hashCode(value) + accumulated) * multiplier;
    }

    /** Appends label, value, then the next field's label. */
    public static StringBuilder appendField(StringBuilder sb, String label, double value, String nextLabel) {
        return sb.append(label).append(value).append(nextLabel);
    }
}
