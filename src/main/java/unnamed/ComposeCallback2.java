/*
 * A two-argument callback that composes the pick-components panel for its owner through
 * ToolPanels.pick and returns Unit; the second argument must be an Integer.
 */
package unnamed;

public final class ComposeCallback2 implements BinaryLambda {
    public final byte type;
    public final Editor owner;
    public final PickComponentsStep content;

    public ComposeCallback2(Editor owner, PickComponentsStep content, int unused, byte type) {
        this.type = type;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object snapshot) {
        kotlin.Unit unit = ve2.a;
        PickComponentsStep content = this.content;
        Editor owner = this.owner;
        hi0 c = (hi0) composer;
        ((Integer) snapshot).getClass();
        // Both branches make the same ToolPanels.pick call with constant 1, so the stored type
        // does not change the result.
        switch (type) {
            case 0:
                ToolPanels.pick(owner, content, c, ComposerUtil.intConstant(1));
                return unit;
            default:
                ToolPanels.pick(owner, content, c, ComposerUtil.intConstant(1));
                return unit;
        }
    }
}
