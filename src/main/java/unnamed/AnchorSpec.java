package unnamed;

/**
 * R8-merged: a CompositionLocal (new AnchorSpec(defaultFactory, kind): kind 0 dynamic, else static;
 * read with composer.consume, provided with provides/resolve), and an alignment line when built
 * over an AnchorKind (merger says how positions combine).
 */
public class AnchorSpec extends ProvidableLocal {
    public final Object defaultFactory;
    public final byte kind;

    public AnchorSpec(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    /** The merge rule of an alignment line, or null for a plain local. */
    public final AnchorKind merger() {
        return defaultFactory instanceof AnchorKind ? (AnchorKind) defaultFactory : null;
    }

    /** Merges two positions of this alignment line (the larger when it has no rule). */
    public final int merge(int first, int second) {
        AnchorKind merger = merger();
        return merger != null ? merger.merge(first, second) : Math.max(first, second);
    }
}
