package unnamed;

public final class EmptyModifier extends xc1 {
    /**
     * A shared instance built with fixed arguments.
     */
    public static final EmptyModifier DEFAULT = new EmptyModifier(0, 0, 3);

    @Override
    public final void a(ci0 size, md positioning, g12 alignment, ln1 location, yc1 transform) {
        alignment.k(0);
    }

    public EmptyModifier(int v1, int v3, int v4) {
        super(v1, v3, v4);
    }
}
