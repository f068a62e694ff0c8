package unnamed;

/**
 * The menu of a body-list row (menu content, invoked with the menu's column scope), as the app's
 * body row builds it: the app's menu, SketchSegmentsComposable (Rename…, Isolate,
 * See-through / Solid, Into each other component there is, Into a new component… and Out of the
 * one the body is in; see the manual's Components and joints). Rename… and Into a new component…
 * hand the body to the parts list's dialogs (Editor.renaming, Editor.componentFor). expandedGroups
 * and selectedToggles are the list's other states, kept as the row passed them.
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

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new SketchSegmentsComposable(open, (Item2) entry, editor, info, (MutableState) editor.renaming,
                (MutableState) editor.componentFor).invoke(scope, composer, changed);
    }
}
