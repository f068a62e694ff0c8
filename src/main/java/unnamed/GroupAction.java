package unnamed;

import java.util.ArrayList;

/**
 * R8 lambda class of a body-list group header's eye button (kind 2): shows every body of the group
 * when all were hidden, else hides them all (one undo step).
 */
public final class GroupAction implements Function0<Object> {
    public final SketchEditor editor;
    public final String group;
    public final boolean allHidden;
    public final byte kind;

    public GroupAction(SketchEditor editor, String group, boolean allHidden, byte kind) {
        this.editor = editor;
        this.group = group;
        this.allHidden = allHidden;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Model model = editor.model;
        Integer number = Model.groupNumber(group);
        ArrayList<String> members = new ArrayList<>();
        for (Object o : editor.getBodies()) {
            String name = ((Item2) o).name;
            if (number != null && number.equals(model.entry(name).group)) {
                members.add(name);
            }
        }
        if (members.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        editor.beginEdit();
        for (String name : members) {
            // mask 59 keeps everything but hidden
            model.byId.put(name, ItemEntry.copy(model.entry(name), null, null, !allHidden, null, false, null, 59));
        }
        editor.endEdit(false);
        return kotlin.Unit.INSTANCE;
    }
}
