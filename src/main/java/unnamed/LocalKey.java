package unnamed;

/** A composition local under another name; see {@link ProvidableLocal}. */
public class LocalKey extends ProvidableLocal {
    public LocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
