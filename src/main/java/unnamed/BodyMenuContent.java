package unnamed;

/**
 * The menu of a body-list row (menu content, invoked with the menu's column scope): Rename…,
 * Isolate, See-through / Solid, Show or Hide, then the components (see the manual's Components and
 * joints): Into a new component… (named in the parts list's dialog), Into each other component
 * there is, and Out of the one the body is in. Each is one undo step and closes the menu.
 * expandedGroups and selectedToggles are the list's other states, kept as the row passed them.
 */
public final class BodyMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState open;
    public final BodyEntry entry;
    public final SketchEditor editor;
    public final BodyInfo info;
    public final MutableState expandedGroups;
    public final MutableState selectedToggles;

    public BodyMenuContent(MutableState open, BodyEntry entry, SketchEditor editor, BodyInfo info, MutableState expandedGroups,
            MutableState selectedToggles) {
        this.open = open;
        this.entry = entry;
        this.editor = editor;
        this.info = info;
        this.expandedGroups = expandedGroups;
        this.selectedToggles = selectedToggles;
    }

    private void item(String label, Runnable action, Object composer) {
        item(new ButtonKit.TextContent(label), action, composer);
    }

    /** A menu row whose text is drawn by text (a composable lambda). */
    private void item(Object text, Runnable action, Object composer) {
        kotlin.jvm.functions.Function0<Object> onClick = () -> {
            open.setValue(Boolean.FALSE);
            action.run();
            return kotlin.Unit.INSTANCE;
        };
        Menus.dropdownMenuItem(text, onClick, null, null, null, true, null, null, composer, 0, 0);
    }

    /** Puts the row's body into a component, or out of its own with null (one undo step). */
    private void putIn(String component) {
        editor.beginEdit();
        editor.items.putIn(entry.id, component);
        editor.endEdit(false);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Model model = editor.model;
        // Rename… opens the parts list's name dialog for this body (Panels.toolPanel).
        item(new MenuItemsHandler((byte) 26), () -> editor.renaming.setValue(entry.id), composer);
        // Isolate: this body shown, every other one hidden (one undo step).
        item(new MenuItemsHandler((byte) 24), () -> editor.select(new java.util.ArrayList(java.util.List.of(entry.id))), composer);
        // See-through / Solid (mask 47 keeps everything but seeThrough).
        boolean seeThrough = editor.items.get(entry.id).seeThrough;
        item(new ModeRenderer(seeThrough, (byte) 1), () -> {
            editor.beginEdit();
            editor.items.byId.put(entry.id, ItemEntry.copy(editor.items.get(entry.id), null, null, false, null, !seeThrough, null, 47));
            editor.endEdit(false);
        }, composer);
        // mask 59 keeps everything but hidden, 55 everything but the group
        item(info.hidden ? "Show" : "Hide", () -> model.updateEntry(entry.id, null, !info.hidden, null, 59), composer);
        item(new MenuItemsHandler((byte) 28), () -> editor.componentFor.setValue(entry.id), composer);
        for (String component : editor.items.components()) {
            if (!component.equals(info.group)) {
                item(new TextRenderer(component, (byte) 15), () -> putIn(component), composer);
            }
        }
        if (info.group != null) {
            item(new ToggleLabelContent(info, (byte) 0), () -> putIn(null), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
