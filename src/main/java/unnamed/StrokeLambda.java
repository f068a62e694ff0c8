package unnamed;

/**
 * The sculpt panel's "More" menu chips (ComposeLambda3 kind 4): each closes the menu (open) and
 * runs one change over the whole sculpt as an auto stroke, by kind: 1 clear the mask, 2 invert
 * the mask, 3 finer all over, 4 even out the triangles, 0 coarser all over (the same changes as
 * the sculpt keys in SculptAction).
 */
public final class StrokeLambda implements Action2 {
    public final SculptController controller;
    public final MutableState2 open;
    public final byte kind;

    public StrokeLambda(SculptController controller, MutableState2 open, byte kind) {
        this.controller = controller;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        switch (kind) {
            case 1:
                controller.startAutoStroke(SculptAction.CLEAR_MASK, 1.0);
                break;
            case 2:
                controller.startAutoStroke(SculptAction.INVERT_MASK, 1.0);
                break;
            case 3:
                // The amount is the factor on the triangles' edge length: half as long is finer.
                controller.startAutoStroke(SculptAction.REMESH, 0.5);
                break;
            case 4:
                controller.startAutoStroke(SculptAction.EVEN_OUT, 1.0);
                break;
            default:
                controller.startAutoStroke(SculptAction.REMESH, 2.0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
