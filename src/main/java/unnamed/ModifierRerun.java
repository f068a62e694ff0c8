/*
 * Holds the modifier and change flags of one DesignPanels.showDragHint call, so that the composer
 * can run the hint again through invoke with the composer it passes in.
 */
package unnamed;

/** Restart block of DesignPanels.showDragHint (kind 18): recomposes the hint with the same modifier. */
public final class ModifierRerun implements BinaryLambda {
    public final Modifier2 modifier;
    public final int changed;
    public final byte kind;

    public ModifierRerun(Modifier2 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the saved flags before they are updated, so the rerun recomposes the
        // hint instead of skipping it.
        DesignPanels.showDragHint(modifier, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
