package unnamed;

/** A composition local under another name; see {@link ProvidableLocal}. */
public class LocalValue extends ProvidableLocal {
    public LocalValue(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
