package unnamed;

/** What a Registry lookup resolves to: the key found and its value (null when nothing matched). */
public class Resolved {
    public final String key;
    public final Object value;

    public Resolved(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
