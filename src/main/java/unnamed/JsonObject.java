/*
 * Wraps a JSON object's members in the map it was given, and hands lookup, equality and hashing to
 * that map.
 */
package unnamed;

import java.util.Map;

/** A JSON object: its members by key, in text order. */
public final class JsonObject extends JsonValue {
    public final Map<String, JsonValue> items;

    /**
     * The map is stored as given and not copied, so later changes to the caller's map show here.
     */
    public JsonObject(Map items) {
        this.items = items;
    }

    public JsonValue get(String key) {
        // Null when the key is absent, unlike a present JsonNull member.
        return items.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonObject && items.equals(((JsonObject) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "JsonObject(items=" + items + ')';
    }
}
