package unnamed;

/**
 * How a body looks in the view (the body list's colour dot: the manual's Plain, Matte, Glossy or
 * Metal); the look is only for the view. The chips list ALL in this order and pick by ordinal.
 */
public enum FormatKind {
    Plain("Plain"),
    Matte("Matte"),
    Glossy("Glossy"),
    Metal("Metal");

    /** The looks in declaration order (a look's chip index is its ordinal). */
    public static final ReadonlyArrayList ALL = new ReadonlyArrayList(values());

    public final String label;

    FormatKind(String label) {
        this.label = label;
    }
}
