/*
 * Composable callback that draws a divider from a stored modifier, width and color. The trailing
 * int constructor argument is not kept.
 */
package unnamed;

public final class LayoutPainter implements BinaryLambda {
    public final long color;
    public final Modifier2 modifier;
    public final float width;

    public LayoutPainter(Modifier2 modifier2, float f, long j, int i) {
        this.modifier = modifier2;
        this.width = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The constant 385 goes through updateChangedFlags to build the changed-flags argument for
        // the divider call.
        int correctionOffset = ComposeFlags.updateChangedFlags(385);
        Modifier2 modifier2 = this.modifier;
        float f = this.width;
        long j = this.color;
        CommonSupport.divider(modifier2, f, j, composer, correctionOffset);
        return Unit.INSTANCE;
    }
}
