// Stand-in for Compose UI's SetSelectionCommand: selects start..end, clamped to the text, in order.
package unnamed;

public class SelectionEditCommand implements EditCommand {
    public final int start;
    public final int end;

    public SelectionEditCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int a = Math.max(0, Math.min(start, buffer.length()));
        int b = Math.max(0, Math.min(end, buffer.length()));
        buffer.setSelection(Math.min(a, b), Math.max(a, b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionEditCommand && ((SelectionEditCommand) o).start == start && ((SelectionEditCommand) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
