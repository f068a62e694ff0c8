package unnamed;

/** The eye of a visibility button (kinds 3 and 4: plane and group rows): crossed out while hidden. */
public final class VisibilityIcon implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean hidden;
    public final byte kind;

    public VisibilityIcon(boolean hidden, byte kind) {
        this.hidden = hidden;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new Buttons.IconContent(hidden ? AppIcons.VISIBILITY_OFF : AppIcons.VISIBILITY, hidden ? "Show" : "Hide").invoke(composer, changed);
    }
}
