// Stand-in for Compose UI's DeleteSurroundingTextInCodePointsCommand; the deletion itself is the app's
// DeleteSurroundingCodePointsCommand.
package unnamed;

public class CodePointEditCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    private final DeleteSurroundingCodePointsCommand delegate;

    public CodePointEditCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.delegate = new DeleteSurroundingCodePointsCommand(lengthBeforeCursor, lengthAfterCursor);
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        delegate.applyTo(buffer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CodePointEditCommand && ((CodePointEditCommand) o).lengthBeforeCursor == lengthBeforeCursor
                && ((CodePointEditCommand) o).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
