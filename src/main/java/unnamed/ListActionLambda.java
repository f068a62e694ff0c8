package unnamed;

/**
 * The parts list's action button (the R8 lambda class TaskRunner is, kind 24 here): copies the cut
 * list (rows of CutListRow) to the clipboard as tab-separated text; TaskRunner does the work.
 */
public final class ListActionLambda implements Action2 {
    public final Object rows;
    public final Object clipboard;
    public final Object editor;
    public final byte kind;

    public ListActionLambda(Object rows, Object clipboard, Object editor, byte kind) {
        this.rows = rows;
        this.clipboard = clipboard;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TaskRunner(rows, clipboard, editor, kind).invoke();
    }
}
