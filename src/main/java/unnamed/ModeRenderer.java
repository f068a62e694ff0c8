/*
 * Draws one of several text labels or a show/hide icon into the composer passed to invoke. The
 * body is picked by classId and the wording by showMode. Each body first asks the composer whether
 * to compose, passing the lowest bit of the second argument and whether its lowest two bits differ
 * from 2. When the composer declines, the body skips the remaining content. Every path returns the
 * Unit singleton.
 */
package unnamed;

public final class ModeRenderer implements BinaryLambda {
    // Selects which of the merged lambda bodies runs in invoke
    public final byte classId;
    /**
     * Fixed at construction; chooses between the two wordings, icons and tints in every body.
     */
    public final boolean $showMode;

    public ModeRenderer(boolean showMode, byte classId) {
        this.classId = classId;
        this.$showMode = showMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second an Integer, or these casts throw
        // ClassCastException.
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean show = this.$showMode;
        switch (this.classId) {
            case 0:
                // Example: a flag value of 2 gives shouldCompose(0, false), while 3 gives
                // shouldCompose(1, true).
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer2.draw(show ? "Stop putting new bodies here" : "Put new bodies here", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            // Draws the same labels as case 2.
            case 1:
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer2.draw(show ? "Solid" : "See-through", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            case 2:
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer2.draw(show ? "Solid" : "See-through", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            // The icon, its description and its tint all switch together on showMode.
            case 3:
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Painting.drawIcon(show ? AppIcons.VISIBILITY : AppIcons.VISIBILITY_OFF, show ? "Show" : "Hide", null, show ? TintStyle.ACTIVE_TINT : TintStyle.INACTIVE_TINT, composer, 0, 4);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            // Any classId other than 0 to 3 lands here and draws exactly what case 3 draws.
            default:
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Painting.drawIcon(show ? AppIcons.VISIBILITY : AppIcons.VISIBILITY_OFF, show ? "Show" : "Hide", null, show ? TintStyle.ACTIVE_TINT : TintStyle.INACTIVE_TINT, composer, 0, 4);
                } else {
                    composer.skipRemaining();
                }
                return unit;
        }
    }
}
