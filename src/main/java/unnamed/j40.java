package unnamed;

/**
 * An R8 lambda class (j40) of composable text: kind 11 is a list item's supporting text (muted), kind
 * 18 a chip's label; both one line of the string.
 */
public final class j40 implements BinaryLambda {
    public final String text;
    public final byte kind;

    public j40(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        long color = kind == 11 ? Colors.ON_SURFACE_VARIANT : MatSupport.UNSPECIFIED;
        TextRenderer2.text(text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, kind == 11 ? 2 : 1, 1, null, composer,
                0, 0, 0x3FFFE & ~((1 << 2) | (1 << 12) | (1 << 13) | (1 << 14)));
        return kotlin.Unit.INSTANCE;
    }
}
