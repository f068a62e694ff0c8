package unnamed;

import java.util.List;

/**
 * The menu of a body-list group header (menu content, invoked with the menu's column scope): "Add
 * new bodies here" makes the group the pending one (new bodies join it), or "Stop adding here" when
 * it is; "Ungroup" takes every member out of the group. Each closes the menu.
 */
public final class GroupMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState open;
    public final SketchEditor editor;
    public final boolean pending;
    public final String group;
    public final List members;

    public GroupMenuContent(MutableState open, SketchEditor editor, boolean pending, String group, List members) {
        this.open = open;
        this.editor = editor;
        this.pending = pending;
        this.group = group;
        this.members = members;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        kotlin.jvm.functions.Function0<Object> onPending = () -> {
            open.setValue(Boolean.FALSE);
            editor.pendingGroup.setValue(pending ? null : group);
            return kotlin.Unit.INSTANCE;
        };
        Menus.dropdownMenuItem(new ButtonKit.TextContent(pending ? "Stop adding here" : "Add new bodies here"), onPending, null, null, null,
                true, null, null, composer, 0, 0);
        kotlin.jvm.functions.Function0<Object> onUngroup = () -> {
            open.setValue(Boolean.FALSE);
            if (pending) {
                editor.pendingGroup.setValue(null);
            }
            if (!members.isEmpty()) {
                editor.beginEdit();
                for (Object m : members) {
                    String id = ((BodyEntry) m).id;
                    // mask 55 keeps everything but the group
                    editor.model.byId.put(id, ItemEntry.copy(editor.model.entry(id), null, null, false, null, false, null, 55));
                }
                editor.endEdit(false);
            }
            return kotlin.Unit.INSTANCE;
        };
        Menus.dropdownMenuItem(new ButtonKit.TextContent("Ungroup"), onUngroup, null, null, null, true, null, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
