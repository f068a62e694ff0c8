package unnamed;

/**
 * R8 lambda class of two list clicks: kind 12 (editor, body entry) picks or unpicks the body in the
 * editor's open pick session; kind 13 (search result, onSelect) hands the clicked result to onSelect.
 */
public final class TaskLambda implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaskLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            PickSession session = ((SketchEditor) first).getPickSession();
            if (session != null) {
                session.toggle(((BodyEntry) second).id);
            }
        } else {
            SearchSelect.select(second, first);
        }
        return kotlin.Unit.INSTANCE;
    }
}
