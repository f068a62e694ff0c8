package unnamed;

/** A composition local under another name; see {@link ProvidableLocal}. */
public class LocalKey extends ProvidableLocal {
    public LocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    /** The same local as another app local (both read and provide one runtime local). */
    public LocalKey(ProvidableLocal same) {
        super(same.real);
    }
}
