package unnamed;

/** Check helpers under another name; see Log2. */
public final class FloatChecks extends Log2 {
    private FloatChecks() {
        super((byte) -1);
    }

    /** A scroll delta of at most half a pixel either way counts as nothing left to dispatch. */
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) <= 0.5f;
    }
}
