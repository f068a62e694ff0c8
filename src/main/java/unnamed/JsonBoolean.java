/*
 * Holds one JSON true or false, equal to another JsonBoolean only when both carry the same flag.
 */
package unnamed;

/** A JSON true or false. */
public final class JsonBoolean extends JsonValue {
    public final boolean value;

    public JsonBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonBoolean && value == ((JsonBoolean) other).value;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal flags give the same Boolean hash.
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return "JsonBoolean(value=" + value + ')';
    }
}
