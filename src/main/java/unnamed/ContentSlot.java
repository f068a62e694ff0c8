/*
 * A composable callback that draws one of seven icons for an editor action, with the renderer
 * chosen by the kind byte fixed at construction. The editor, action and flags captured here are
 * passed to that renderer.
 */
package unnamed;

public final class ContentSlot implements BinaryLambda {
    public final byte kind;
    public final Editor owner;
    public final Action2 state;
    public final int flags;

    public ContentSlot(Editor editor, Action2 action2, int i, byte b) {
        this.kind = b;
        this.owner = editor;
        this.state = action2;
        this.flags = i;
    }

    /**
     * Expects a Composer and a boxed Integer; the Integer is unboxed but its value is not used.
     * Each branch passes the stored flags with bit 1 set through updateChangedFlags. Kinds 0 to 5
     * map to the first through sixth renderers, and any other value, not just 6, maps to the
     * seventh.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        Action2 action2 = this.state;
        Editor editor = this.owner;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                IconRenderers.firstIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                IconRenderers.secondIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                IconRenderers.thirdIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                IconRenderers.fourthIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 4:
                IconRenderers.fifthIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                IconRenderers.sixthIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
            default:
                IconRenderers.seventhIcon(editor, action2, composer, ComposerUtil.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
