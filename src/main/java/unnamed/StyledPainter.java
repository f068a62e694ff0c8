/*
 * Three-argument callback that draws with StyleDefaults using the stored filled flag and stroke
 * style, passing on the composer and adjusted flags.
 */
package unnamed;

public final class StyledPainter implements ChainList {
    public final boolean filled;
    public final StrokeStyle style;

    public StyledPainter(boolean filled, StrokeStyle strokeStyle) {
        this.filled = filled;
        this.style = strokeStyle;
    }

    @Override
    public final Object paint(Object p0, Object p1, Object p2) {
        a12 scope = (a12) p0;
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // Only the flag bits under mask 0xe survive before the fixed bits are or'ed in.
        StyleDefaults.INSTANCE.draw(scope, null, filled, style, null, null, 0.0f, 0.0f, composer, flags & 0xe | 0x6000000);
        return Unit.INSTANCE;
    }
}
