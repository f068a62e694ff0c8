/*
 * Keeps the arguments of one DesignPanels.showContextMenu call, so that invoke can pass the same
 * position, context and dismiss action again, with the stored flags.
 */
package unnamed;

/**
 * Restart block of DesignPanels.showContextMenu: recomposes the right-click menu at the same position.
 */
public final class MenuRerun implements BinaryLambda {
    public final long position;
    public final ShapeInfo context;
    public final Action2 onDismiss;
    public final int changed;

    public MenuRerun(long position, ShapeInfo context, Action2 onDismiss, int changed) {
        this.position = position;
        this.context = context;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set in the stored flags before ComposerUtil.updateChangedFlags; the composer is
        // cast to UiComposer, and changedArg is not read.
        DesignPanels.showContextMenu(position, context, onDismiss, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
