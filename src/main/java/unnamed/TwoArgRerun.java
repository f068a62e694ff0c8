package unnamed;

/**
 * Restart blocks of two design-screen groups taking a model and the commands, by kind:
 * 5 DesignPanels.showViewList (sketch editor), 6 showSelectionCounts (document state).
 */
public final class TwoArgRerun implements BinaryLambda {
    public final Object first;
    public final DesignCommands commands;
    public final int changed;
    public final byte kind;

    public TwoArgRerun(Object first, DesignCommands commands, int changed, byte kind) {
        this.first = first;
        this.commands = commands;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = ComposerUtil.updateChangedFlags(this.changed | 1);
        if (kind == 5) {
            DesignPanels.showViewList((SketchEditor) first, commands, (UiComposer) composer, flags);
        } else {
            DesignPanels.showSelectionCounts((DocumentState) first, commands, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
