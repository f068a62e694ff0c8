/*
 * Reruns the action bar when Compose asks for it: the block holds the six arguments
 * DesignPanels.showActionBar was last called with and calls it again with them, under its own
 * changed flags.
 */
package unnamed;

/**
 * Restart block of DesignPanels.showActionBar: recomposes the action bar with the same arguments.
 */
public final class ActionBarRerun implements BinaryLambda {
    public final DocumentState doc;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final Action2 onMenuClick;
    public final Action2 onFileAction;
    public final Action2 onFileAction2;
    public final int changed;

    public ActionBarRerun(DocumentState doc, SketchEditor sketch, DesignCommands commands, Action2 onMenuClick, Action2 onFileAction, Action2 onFileAction2, int changed) {
        this.doc = doc;
        this.sketch = sketch;
        this.commands = commands;
        this.onMenuClick = onMenuClick;
        this.onFileAction = onFileAction;
        this.onFileAction2 = onFileAction2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; the stored flags are used with bit 0 set (changed |
        // 1), the bit Compose restart blocks set so that the call runs again and does not skip.
        DesignPanels.showActionBar(doc, sketch, commands, onMenuClick, onFileAction, onFileAction2, (UiComposer) composer, ComposerUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
