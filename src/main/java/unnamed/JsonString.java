/*
 * Holds one JSON string value, equal to another JsonString with the same characters.
 */
package unnamed;

/** A JSON string value. */
public final class JsonString extends JsonValue {
    public final String value;

    public JsonString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Compared by content with String.equals, which matches the String hash below.
        return other instanceof JsonString && value.equals(((JsonString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "JsonString(value=" + value + ')';
    }
}
