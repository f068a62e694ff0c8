package unnamed;

/**
 * R8 lambda class of the sculpt panel. Built with the caller's change flags it is the restart
 * lambda of SculptPanelKt.MoreMenu; built with a kind byte it is the content of the toolbar's undo
 * (kind 0) or redo (kind 1) button: the arrow icon, tinted by the button's enabled state.
 */
public final class SculptLambda implements BinaryLambda {
    /** Arrows on the 24 x 24 icon grid: a head pointing back (undo) or forward (redo) over a bend. */
    static final IconImage UNDO = new IconImage("Undo", "M3,9 L9,3 V7 H14 A6,6 0 0,1 14,19 H8 V16 H14 A3,3 0 0,0 14,10 H9 V15 Z");
    static final IconImage REDO = new IconImage("Redo", "M21,9 L15,3 V7 H10 A6,6 0 0,0 10,19 H16 V16 H10 A3,3 0 0,1 10,10 H15 V15 Z");

    public final SculptController controller;
    public final int changed;
    /** -1 for the restart lambda, else the content kind. */
    public final byte kind;

    public SculptLambda(SculptController controller, int changed) {
        this.controller = controller;
        this.changed = changed;
        this.kind = -1;
    }

    public SculptLambda(SculptController controller, byte kind) {
        this.controller = controller;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = UiComposer.of(composer);
        if (kind < 0) {
            SculptPanelKt.MoreMenu(controller, c, f90.I(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int bits = (Integer) flags;
        if (c.shouldExecute(bits & 1, (bits & 3) != 2)) {
            // Tint left to the default (bit 3), so the icon button's content colour applies.
            if (kind == 0) {
                Painting.drawIcon(UNDO, "Undo", null, 0L, c, 0, 8);
            } else {
                Painting.drawIcon(REDO, "Redo", null, 0L, c, 0, 8);
            }
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
