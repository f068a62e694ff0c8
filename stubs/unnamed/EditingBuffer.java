// Stand-in for Compose UI's EditingBuffer: the text being edited with its selection and composition
// (compositionStart -1 when none). Replacing text moves the cursor after the insertion and drops the
// composition; deleting shifts both ranges around the deleted span, as Compose does.
package unnamed;

/**
 * Keeps the edited text in one StringBuilder, whereas Compose's EditingBuffer holds it in a gap
 * buffer.
 */
public class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(CharSequence text, long selection) {
        // A null text becomes an empty buffer here, whereas Compose's Kotlin constructor rejects a
        // null argument with a NullPointerException.
        this.text = new StringBuilder(text == null ? "" : text.toString());
        int length = this.text.length();
        int start = ja2.f(selection);
        int end = ja2.e(selection);
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection " + ja2.format(selection) + " out of text of length " + length);
        }
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public int length() {
        return text.length();
    }

    public int getLength() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The cursor offset, or -1 when the selection is not collapsed. */
    public int getCursor() {
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public void setCursor(int cursor) {
        setSelection(cursor, cursor);
    }

    public long getSelection() {
        return ja2.pack(selectionStart, selectionEnd);
    }

    /** The composition as a packed range, or null when none. */
    public ja2 getComposition() {
        return hasComposition() ? new ja2(ja2.pack(compositionStart, compositionEnd)) : null;
    }

    void checkRange(int start, int end) {
        if (start < 0 || start > text.length()) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + text.length());
        }
        if (end < 0 || end > text.length()) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + text.length());
        }
    }

    public void replace(int start, int end, CharSequence replacement) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.replace(min, max, replacement.toString());
        selectionStart = min + replacement.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void delete(int start, int end) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.delete(min, max);
        long selection = afterDelete(selectionStart, selectionEnd, min, max);
        selectionStart = ja2.f(selection);
        selectionEnd = ja2.e(selection);
        if (hasComposition()) {
            long composition = afterDelete(Math.min(compositionStart, compositionEnd), Math.max(compositionStart, compositionEnd), min, max);
            if (ja2.f(composition) == ja2.e(composition)) {
                commitComposition();
            } else {
                compositionStart = ja2.f(composition);
                compositionEnd = ja2.e(composition);
            }
        }
    }

    /** Where the range targetStart..targetEnd ends up once deletedMin..deletedMax is removed. */
    static long afterDelete(int targetStart, int targetEnd, int deletedMin, int deletedMax) {
        int min = Math.min(targetStart, targetEnd);
        int max = Math.max(targetStart, targetEnd);
        int length = deletedMax - deletedMin;
        boolean intersects = deletedMin < max && min < deletedMax || (deletedMin == deletedMax || min == max) && deletedMin == min;
        if (intersects) {
            if (deletedMin <= min && max <= deletedMax) {
                min = deletedMin;
                max = min;
            } else if (min <= deletedMin && deletedMax <= max) {
                max -= length;
            } else if (deletedMin <= min && min < deletedMax) {
                min = deletedMin;
                max -= length;
            } else {
                max = deletedMin;
            }
        } else if (max > deletedMin) {
            min -= length;
            max -= length;
        }
        return ja2.pack(min, max);
    }

    public void setSelection(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection (" + start + ", " + end + ") out of text of length " + length);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("composition (" + start + ", " + end + ") out of text of length " + length);
        }
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    public nb toAnnotatedString() {
        return new nb(text.toString());
    }

    /** The buffer's state as a TextFieldValue. */
    public TextFieldValue toTextFieldValue() {
        return new TextFieldValue(toAnnotatedString(), getSelection(), getComposition());
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
