/*
 * Deletes a given number of code points before the selection start and after the selection end,
 * counting a surrogate pair as one code point. The constructor rejects negative counts. applyTo
 * turns each code point count into a char count, clipped at the text bounds, and then deletes.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(final int lengthBeforeCursor, final int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions2.requireArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void applyTo(final EditingBuffer buffer) {
        int lengthBeforeCursor = 0;
        int lengthBeforeCursor2;
        // Walks back from selectionStart, adding 1 char per step, or 2 when a high surrogate is
        // followed by a low one; reaching the text start ends the walk with the whole prefix.
        // Example: selectionStart 5 with a pair at 3..4 and a count of 1 gives charAt(3) high and
        // charAt(4) low, so 2 chars.
        for (int i = 0; i < this.lengthBeforeCursor; ++i, lengthBeforeCursor = lengthBeforeCursor2) {
            final int next = lengthBeforeCursor + 1;
            if (buffer.selectionStart <= next) {
                lengthBeforeCursor = buffer.selectionStart;
                break;
            }
            final char high = buffer.charAt(buffer.selectionStart - next - 1);
            lengthBeforeCursor2 = next;
            if (Character.isHighSurrogate(high)) {
                if (!Character.isLowSurrogate(buffer.charAt(buffer.selectionStart - next))) {
                    lengthBeforeCursor2 = next;
                }
                else {
                    lengthBeforeCursor2 = lengthBeforeCursor + 2;
                }
            }
        }
        int lengthAfterCursor = 0;
        int lengthAfterCursor2;
        // Walks forward from selectionEnd the same way; once selectionEnd + next reaches the text
        // length, the count becomes every remaining char.
        for (int j = 0; j < this.lengthAfterCursor; ++j, lengthAfterCursor = lengthAfterCursor2) {
            final int next = lengthAfterCursor + 1;
            if (buffer.selectionEnd + next >= buffer.text.length()) {
                lengthAfterCursor = buffer.text.length() - buffer.selectionEnd;
                break;
            }
            final char high = buffer.charAt(buffer.selectionEnd + next - 1);
            lengthAfterCursor2 = next;
            if (Character.isHighSurrogate(high)) {
                if (!Character.isLowSurrogate(buffer.charAt(buffer.selectionEnd + next))) {
                    lengthAfterCursor2 = next;
                }
                else {
                    lengthAfterCursor2 = lengthAfterCursor + 2;
                }
            }
        }
        // The text after the selection is deleted first, which leaves selectionStart valid for the
        // second delete; selectionStart is then read fresh.
        final int end = buffer.selectionEnd;
        buffer.delete(end, lengthAfterCursor + end);
        final int start = buffer.selectionStart;
        buffer.delete(start - lengthBeforeCursor, start);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        final DeleteSurroundingCodePointsCommand other = (DeleteSurroundingCodePointsCommand) o;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public String toString() {
        return Fragment2.concat("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
