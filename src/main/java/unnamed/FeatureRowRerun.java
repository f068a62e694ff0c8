/*
 * Keeps every argument of one showFeatureItem call, which are the editor, commands, row, its
 * index, the expanded flag and the change flags. This lets invoke repeat the call for that single
 * row with the composer it is given.
 */
package unnamed;

/**
 * Restart block of DesignPanels.showFeatureItem: recomposes one row of the feature list with the same arguments.
 */
public final class FeatureRowRerun implements BinaryLambda {
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final FeatureRow row;
    public final int index;
    public final boolean expanded;
    public final int changed;

    public FeatureRowRerun(SketchEditor sketch, DesignCommands commands, FeatureRow row, int index, boolean expanded, int changed) {
        this.sketch = sketch;
        this.commands = commands;
        this.row = row;
        this.index = index;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // As in the list's rerun, bit 1 is set in the stored flags before
        // ComposerUtil.updateChangedFlags, and changedArg is not read.
        DesignPanels.showFeatureItem(sketch, commands, row, index, expanded, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
