package unnamed;

/**
 * Design-screen actions on a tool context, by kind: 0 fits the view (SettingsUpdater 4), 1 clears the selection,
 * 2 opens the export panel (Ctrl+E).
 */
public final class ContextAction implements Action2 {
    public final ShapeInfo context;
    public final byte kind;

    public ContextAction(ShapeInfo context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                new SettingsUpdater(context.sketch, (byte) 4).invoke();
                break;
            case 1:
                // The commands' own clear: the picks and the counts shown ("1 face") go.
                context.commands.clearSelection();
                break;
            default:
                context.showPanel("export");
                break;
        }
        return Unit.INSTANCE;
    }
}
