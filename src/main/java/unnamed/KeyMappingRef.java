package unnamed;

/** The key mapping a key event falls back to (the platform's common key bindings). */
public class KeyMappingRef {
    public final Object mapping;

    public KeyMappingRef(Object mapping) {
        this.mapping = mapping;
    }
}
