package unnamed;

/** An axis a move, pattern, joint or axis step goes along or turns about; UNIFORM is all three alike. */
public enum ScaleMode {
    X,
    Y,
    Z,
    UNIFORM;

    /** The axis taken when none is set. */
    public static final ScaleMode DEFAULT = Z;
}
