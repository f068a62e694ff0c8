package unnamed;

/**
 * The drawing tool bar's Views dropdown (menu content, invoked with the menu's column scope): one
 * item per view the settings offer; picking one places it on the sheet through the commands and
 * closes the menu (viewsOpen false).
 */
public final class ViewsMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ViewSettings settings;
    public final ViewCommands commands;
    public final GestureController controller;
    public final MutableState viewsOpen;
    public final byte kind;

    public ViewsMenuContent(ViewSettings settings, ViewCommands commands, GestureController controller, MutableState viewsOpen, byte kind) {
        this.settings = settings;
        this.commands = commands;
        this.controller = controller;
        this.viewsOpen = viewsOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (String name : settings.viewNames()) {
            kotlin.jvm.functions.Function0<Object> onClick = () -> {
                viewsOpen.setValue(Boolean.FALSE);
                commands.addView(name);
                return kotlin.Unit.INSTANCE;
            };
            Menus.dropdownMenuItem(new ButtonKit.TextContent(name), onClick, null, null, null, true, null, null, composer, 0, 508);
        }
        return kotlin.Unit.INSTANCE;
    }
}
