/*
 * Holds every argument of one showToolCategory call, so that when the composer restarts that
 * group, invoke calls it again with exactly the same values.
 */
package unnamed;

/**
 * Restart block of DesignPanels.showToolCategory: recomposes a tool category's panel with the same arguments.
 */
public final class CategoryRerun implements BinaryLambda {
    public final ToolCategory category;
    public final DocumentState doc;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final Callback1 onSelect;
    public final Action2 onDismiss;
    public final int changed;

    public CategoryRerun(ToolCategory category, DocumentState doc, SketchEditor sketch, DesignCommands commands, Callback1 onSelect, Action2 onDismiss, int changed) {
        this.category = category;
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // ORs 1 into the stored mask before passing it through updateChangedFlags; the changedArg
        // given to invoke is not read, so the stored mask alone decides.
        DesignPanels.showToolCategory(category, doc, sketch, commands, onSelect, onDismiss, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
