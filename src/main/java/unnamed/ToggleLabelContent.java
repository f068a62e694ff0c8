/*
 * Composable content lambda with two modes chosen by a byte. Mode 0 renders the text "Out of "
 * joined with the state's label. Any other mode draws a Show or Hide item whose icon, text and
 * colour follow the state's visible flag. In both modes a failed composer check on the changed
 * bits leads to R, and both return the same unit value.
 */
package unnamed;

public final class ToggleLabelContent implements BinaryLambda {
    public final byte mode;
    public final BodyInfo state;

    public ToggleLabelContent(BodyInfo state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        kotlin.Unit unit = ve2.a;
        BodyInfo state = this.state;
        switch (mode) {
            case 0:
                hi0 composer = (hi0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    TextRenderer2.render(HashUtils.join("Out of ", state.label), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.R();
                    break;
                }
            default:
                hi0 composer2 = (hi0) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean visible = state.visible;
                    // A visible state gives sn0.W0, "Show" and ee1.g; a hidden one gives sn0.V0,
                    // "Hide" and ee1.i.
                    Painting.draw(visible ? sn0.W0 : sn0.V0, visible ? "Show" : "Hide", null, visible ? ee1.g : ee1.i, composer2, 0, 4);
                    break;
                } else {
                    composer2.R();
                    break;
                }
        }
        return unit;
    }
}
