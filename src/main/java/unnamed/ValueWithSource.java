package unnamed;

/**
 * Represents a value associated with a source.
 * Implements {@link ValueEntry}.
 */
public final class ValueWithSource implements ValueEntry {

    public final Object value;
    public final ValueOrigin source;

    /**
     * Both fields are stored exactly as given, and no null check is made on either one.
     */
    public ValueWithSource(Object value, ValueOrigin source) {
        this.value = value;
        this.source = source;
    }

}
