package unnamed;

/**
 * The main menu under the parrot (DesignPanels.showActionBar), kind 3: New, Open…, Save, Save as…,
 * Export… (onFileAction: the export panel), Versions… (onFileAction2: the versions panel),
 * Settings…, Help and Main menu (the Start screen). Labels and icons are the MenuItemsHandler kinds
 * (label and icon in pairs; Export's label is NodeSetter 28); the file and screen items run
 * NavigateAction by kind, which closes the menu first, and so do the two panel items.
 */
public final class FileMenuLambda extends DesignContent {
    public final DesignCommands commands;
    public final Action2 onFileAction;
    public final Action2 onFileAction2;
    public final StateHolder menuOpen;
    public final byte kind;

    public FileMenuLambda(DesignCommands commands, Action2 onFileAction, Action2 onFileAction2, StateHolder menuOpen, byte kind) {
        this.commands = commands;
        this.onFileAction = onFileAction;
        this.onFileAction2 = onFileAction2;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        u71 open = (u71) menuOpen;
        item(composer, 1, 2, new NavigateAction(commands, open, (byte) 0));
        item(composer, 3, 4, new NavigateAction(commands, open, (byte) 1));
        item(composer, 5, 6, new NavigateAction(commands, open, (byte) 2));
        item(composer, 7, 8, new NavigateAction(commands, open, (byte) 3));
        Menus.dropdownMenuItem(new NodeSetter((byte) 28), new ResetStateAction(onFileAction, open, (byte) 0), null, EXPORT_ICON, null, true, null, null, composer, 0, 0xD4);
        item(composer, 10, 9, new ResetStateAction(onFileAction2, open, (byte) 1));
        item(composer, 12, 11, new NavigateAction(commands, open, (byte) 4));
        item(composer, 14, 13, new NavigateAction(commands, open, (byte) 5));
        item(composer, 16, 15, new NavigateAction(commands, open, (byte) 6));
    }

    /** Export's icon, drawn as the other menu icons are (no MenuItemsHandler kind has it). */
    private static final kotlin.jvm.functions.Function2<Object, Object, Object> EXPORT_ICON = (composer, changed) -> {
        Painting.drawIcon(MatGlyphs.EXPORT, null, null, SpanStyle.menuTint, composer, 3126, 4);
        return kotlin.Unit.INSTANCE;
    };

    /** One menu row: the MenuItemsHandler label and icon kinds, and what a tap runs. */
    private static void item(hi0 composer, int label, int icon, Action2 onClick) {
        Menus.dropdownMenuItem(new MenuItemsHandler((byte) label), onClick, null, new MenuItemsHandler((byte) icon), null, true, null, null,
                composer, 0, 0xD4);
    }
}
