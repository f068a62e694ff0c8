// Stand-in for Compose UI's SetComposingTextCommand: replaces the composition (or the selection) with
// text, marks the text as the new composition and moves the cursor as CommitTextCommand does.
package unnamed;

public class SetComposingTextCommand implements EditCommand {
    public final nb value;
    public final int newCursorPosition;

    public SetComposingTextCommand(nb value, int newCursorPosition) {
        this.value = value;
        this.newCursorPosition = newCursorPosition;
    }

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this(new nb(text), newCursorPosition);
    }

    /** The cursor for a newCursorPosition relative to text of textLength just put in, clamped to the buffer. */
    static int cursorAfter(EditingBuffer buffer, int newCursorPosition, int textLength) {
        int cursor = buffer.getCursor();
        int newCursor = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - textLength;
        return Math.max(0, Math.min(newCursor, buffer.length()));
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        String text = value.text;
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(start, end, text);
        if (!text.isEmpty()) {
            buffer.setComposition(start, start + text.length());
        }
        buffer.setCursor(cursorAfter(buffer, newCursorPosition, text.length()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SetComposingTextCommand && ((SetComposingTextCommand) o).value.text.equals(value.text)
                && ((SetComposingTextCommand) o).newCursorPosition == newCursorPosition;
    }

    @Override
    public int hashCode() {
        return value.text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + value.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
