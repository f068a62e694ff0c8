package unnamed;

/**
 * Restart block of DesignPanels.showMainContent: recomposes the design screen with the same arguments.
 */
public final class ScreenRerun implements BinaryLambda {
    public final ComposableBlock content;
    public final DocumentState doc;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final AbstractEditorAction cockpit;
    public final boolean startExpanded;
    public final QualifierHolder body;
    public final int changed;

    public ScreenRerun(ComposableBlock content, DocumentState doc, SketchEditor sketch, DesignCommands commands, AbstractEditorAction cockpit, boolean startExpanded, QualifierHolder body, int changed) {
        this.content = content;
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.cockpit = cockpit;
        this.startExpanded = startExpanded;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        DesignPanels.showMainContent(content, doc, sketch, commands, cockpit, startExpanded, body, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
