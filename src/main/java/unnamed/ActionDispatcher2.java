/*
 * Binds a CanvasStyle, an Applier and an int into a two-argument lambda. The lambda renders
 * through ComposeScope.render when kind is 0 and through Equality.render for any other kind. Both
 * paths ignore the marker and return Unit.
 */
package unnamed;

public final class ActionDispatcher2 implements BinaryLambda {

    public final byte kind;
    public final CanvasStyle canvasStyle;
    public final Applier applier;
    public final int index;

    public ActionDispatcher2(CanvasStyle canvasStyle, Applier applier, int index, byte kind) {
        this.kind = kind;
        this.canvasStyle = canvasStyle;
        this.applier = applier;
        this.index = index;
    }

    @Override
    public final Object apply(Object composer, Object marker) {
        byte kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int index = this.index;
        Applier applier = this.applier;
        CanvasStyle canvasStyle = this.canvasStyle;
        Composer current = (Composer) composer;
        switch (kind) {
            case 0:
                // index | 1 forces bit 0 on before updateChangedFlags runs; e.g. index 4 becomes 5
                // and 5 stays 5. The default branch below does the same.
                ComposeScope.render(canvasStyle, applier, current, ComposerUtil.updateChangedFlags(index | 1));

                return unit;
            default:
                Equality.render(canvasStyle, applier, current, ComposerUtil.updateChangedFlags(index | 1));

                return unit;
        }
    }

}
