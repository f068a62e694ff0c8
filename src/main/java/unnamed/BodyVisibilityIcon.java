package unnamed;

/** The eye of a body row's visibility button (kind 1): crossed out while the body is hidden. */
public final class BodyVisibilityIcon implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BodyInfo info;
    public final byte kind;

    public BodyVisibilityIcon(BodyInfo info, byte kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new VisibilityIcon(info.hidden, kind).invoke(composer, changed);
    }
}
