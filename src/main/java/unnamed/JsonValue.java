package unnamed;

/**
 * A parsed JSON value (JsonReader.readValue): a string, number, boolean, null, array (ItemListKey)
 * or object. Values compare by content.
 */
public abstract class JsonValue {
}
