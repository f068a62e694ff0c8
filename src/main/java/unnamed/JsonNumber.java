/*
 * Holds one JSON number as a double, and compares and hashes it by value.
 */
package unnamed;

/** A JSON number, read as a double. */
public final class JsonNumber extends JsonValue {
    public final double value;

    public JsonNumber(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare rather than == makes NaN equal NaN and 0.0 differ from -0.0, which keeps
        // equals in step with Double.hashCode.
        return other instanceof JsonNumber && Double.compare(value, ((JsonNumber) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return "JsonNumber(value=" + value + ')';
    }
}
