/*
 * Draws IndicatorContent from a two-argument lambda that receives the composer and an Integer of
 * change flags. When colorValue equals the constant tested below, the content goes straight onto
 * modifier. Any other value is read as a packed pair: its width and height become optional padding
 * on modifier, and the content is drawn inside a newly emitted layout node that carries the padded
 * modifier. If composer.O rejects the flags, only composer.R runs, and every path returns ve2.a.
 */
package unnamed;

public final class AnimatedIndicator implements BinaryLambda {
    public final long colorValue;

    public final Modifier2 modifier;

    public AnimatedIndicator(long j, Modifier2 modifier2) {
        this.colorValue = j;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        hi0 composer = (hi0) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Bit 0 of the flags and the test (flags & 3) != 2 are passed to composer.O; e.g. flags 2
        // gives 0 and false, while flags 3 gives 1 and true.
        if (composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
            long j = this.colorValue;
            Modifier2 modifier2 = this.modifier;
            if (j != 9205357640488583168L) {
                composer.W(-1244013944);
                Modifier2 modifier2PaddingOptional = LayoutModifiersKt.paddingOptional$default(modifier2, PackedDpSize.getWidth(j), PackedDpSize.getHeight(j), 0.0f, 0.0f, 12);
                LayoutPolicy local_lineHeight = CompositionLocals.policyFor(Keys.INDICATOR_ALIGNMENT, false);
                int iHashCode = Long.hashCode(composer.T);
                StateHolder current = composer.m();
                Modifier2 modifier2A = Equality.materialize(composer, modifier2PaddingOptional);
                ThemeHolder.INSTANCE.getClass();
                composer.Z();
                // composer.S chooses between NODE_FACTORY and i0; the Results.update calls below
                // run in both cases.
                if (composer.S) {
                    composer.l(Frame.NODE_FACTORY);
                } else {
                    composer.i0();
                }
                Results.update(Keys.SET_POLICY, composer, local_lineHeight);
                Results.update(Keys.SET_LOCALS, composer, current);
                Integer numValueOf = Integer.valueOf(iHashCode);
                Results.update(Keys.SET_KEY_HASH, composer, numValueOf);
                Results.applyKeyHash(composer);
                Results.update(Keys.SET_MODIFIER, composer, modifier2A);
                IndicatorContent.render(null, composer, 0, 1);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(-1243644858);
                IndicatorContent.render(modifier2, composer, 0, 0);
                composer.q(false);
            }
        } else {
            composer.R();
        }
        return ve2.a;
    }
}
