/*
 * Keeps the sketch editor, commands, expanded flag and change flags of one showFeatureList call,
 * so that invoke can make that call again with the same values and the composer it is given.
 */
package unnamed;

/**
 * Restart block of DesignPanels.showFeatureList: recomposes the feature list on its own with the same arguments.
 */
public final class FeatureListRerun implements BinaryLambda {
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final boolean expanded;
    public final int changed;

    public FeatureListRerun(SketchEditor sketch, DesignCommands commands, boolean expanded, int changed) {
        this.sketch = sketch;
        this.commands = commands;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags come from the stored value with bit 1 set, not from changedArg, and then pass
        // through ComposerUtil.updateChangedFlags.
        DesignPanels.showFeatureList(sketch, commands, expanded, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
