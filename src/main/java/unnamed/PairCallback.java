package unnamed;

/**
 * Callbacks of the design screen taking two values, by kind:
 * <ul>
 * <li>8 the restart block of DesignPanels.showToolButton (composer, changed): recomposes the tool's
 * button with the same tool and context;</li>
 * <li>12 the export panel's export (file name, ExportTarget): the chosen parts are exported under
 * that name (DesignCommands.applyFaceSelection), and the panel closes.</li>
 * </ul>
 */
public final class PairCallback implements BinaryLambda {
    public final ToolDef tool;
    public final ShapeInfo context;
    public final int changed;
    public final DesignCommands commands;
    public final Callback1 onSelect;
    public final byte kind;

    public PairCallback(ToolDef tool, ShapeInfo context, int changed, byte kind) {
        this.tool = tool;
        this.context = context;
        this.changed = changed;
        this.commands = null;
        this.onSelect = null;
        this.kind = kind;
    }

    public PairCallback(DesignCommands commands, Callback1 onSelect, byte kind) {
        this.tool = null;
        this.context = null;
        this.changed = 0;
        this.commands = commands;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 8) {
            DesignPanels.showToolButton(tool, context, (UiComposer) first, ComposerUtil.updateChangedFlags(changed | 1));
        } else {
            commands.applyFaceSelection((String) first, (ExportTarget) second);
            onSelect.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
