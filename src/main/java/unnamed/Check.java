package unnamed;

/** Throw helpers (see Log2) merged with the same lambda kinds as Log2 (kind 0: spacedBy alignment). */
public final class Check extends Log2 {
    public Check(byte kind) {
        super(kind);
    }
}
