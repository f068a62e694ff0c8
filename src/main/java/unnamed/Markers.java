package unnamed;

/** The default tag, shared (TaggedSupplier reads it when it reports a packed point). */
public class Markers {
    public static final Tag DEFAULT = new Tag();

    protected Markers() {
    }
}
