// Stand-in for a text field's cursor painter holder: the cursor brush drawn at the caret.
package unnamed;

public class CursorHolder {
    public Cursor2 cursor;

    public CursorHolder(Cursor2 cursor) {
        this.cursor = cursor;
    }
}
