/*
 * Holds one key and value as a read-only Map.Entry whose equality and hash follow the Map.Entry
 * rules, so it can stand beside entries of any map.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A read-only map entry: a key and its value, equal to any entry with equal key and value. */
public class KeyedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public final byte kind;

    public KeyedEntry(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    public KeyedEntry(Object key, Object value) {
        this(key, value, (byte) 0);
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Always throws, so a pair never changes once made.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Reads the other side through its getters, so an entry of any map with equal key and
        // value is equal; null matches null.
        return Objects.equals(entry.getKey(), getKey()) && Objects.equals(entry.getValue(), getValue());
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, the formula Map.Entry specifies, so equal entries hash alike; key
        // and value both null give 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
