package unnamed;

public abstract class Defaults {
    /**
     * Built once at class initialization and shared by every reader.
     */
    public static final AnchorSpec defaultSpec = new AnchorSpec(new DefaultFactory((byte) 25), (byte) 0);

    /** The font family of the measure panel's figures (mass, area, centre of mass): monospace, so they line up. */
    public static final FontFamily NONE = FontFamily.Monospace;

    /** Offset.VectorConverter, the converter of an Animatable of positions (the text magnifier's). */
    public static final AnimationTag background = OffsetConverter.TAG;

    /** OffsetDisplacementThreshold: Offset(0.01, 0.01), the visibility threshold of that Animatable. */
    public static final long foreground = PackedPoint.of(0.01f, 0.01f);
}
