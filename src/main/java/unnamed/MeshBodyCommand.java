package unnamed;

/**
 * The tool for a To solid step (ToSolidFeature): the mesh body picked (selection, body names; the
 * command starts it with the picked body or the newest mesh) is turned into a solid.
 */
public final class MeshBodyCommand extends SolidStep {
    public final String label;
    /** The picked body names (the same state as points). */
    public final StateHolder2 selection;

    public MeshBodyCommand(Editor editor, ToSolidFeature existing) {
        super(editor, existing);
        String name = existing != null ? existing.name : null;
        if (name == null) {
            name = Editor.nameFor("To solid", editor.countOf(ToSolidFeature.class));
        }
        this.label = name;
        this.selection = this.points;
        if (existing != null) {
            for (Object o : editor.bodies) {
                Item2 body = (Item2) o;
                if (body.id == existing.bodyId) {
                    setBodies(java.util.Collections.singletonList(body.name));
                    break;
                }
            }
        }
    }

    /** The step on the first picked body, or null while none is picked (or it is gone). */
    @Override
    public final Object build() {
        Object picked = CollectionUtils.firstOrNull(getPoints());
        if (picked == null) {
            return null;
        }
        for (Object o : editor.bodies) {
            Item2 body = (Item2) o;
            if (picked.equals(body.name)) {
                return new ToSolidFeature(this.index, this.label, body.id);
            }
        }
        return null;
    }

    @Override
    public final String getHint() {
        return "Tap the mesh";
    }
}
