// Stand-in for Compose UI's CommitTextCommand: replaces the composition (or the selection) with text
// and moves the cursor relative to it (newCursorPosition > 0: after the text, else before it).
package unnamed;

public class CommitTextCommand implements EditCommand {
    public final nb value;
    public final int newCursorPosition;

    public CommitTextCommand(nb value, int newCursorPosition) {
        this.value = value;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new nb(text), newCursorPosition);
    }

    public String getText() {
        return value.text;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        String text = value.text;
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text);
        }
        buffer.setCursor(SetComposingTextCommand.cursorAfter(buffer, newCursorPosition, text.length()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommitTextCommand && ((CommitTextCommand) o).value.text.equals(value.text)
                && ((CommitTextCommand) o).newCursorPosition == newCursorPosition;
    }

    @Override
    public int hashCode() {
        return value.text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + value.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
