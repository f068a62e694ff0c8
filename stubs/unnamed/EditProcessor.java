// Stand-in for Compose UI's EditProcessor: keeps the text field's value and an editing buffer in
// step; apply runs a batch of edit commands on the buffer and returns the resulting value. value and
// buffer are open, as LegacyTextFieldState (ViewState) sets both when it starts from empty text.
package unnamed;

import java.util.List;

public class EditProcessor {
    public TextFieldValue value = new TextFieldValue(new nb(""), 0L, null);
    public EditingBuffer buffer = new EditingBuffer("", 0L);

    /** Takes a new value from the field; the buffer restarts from it when the text changed. */
    public void reset(l92 next) {
        boolean textChanged = !next.a.equals(value.a);
        boolean selectionChanged = next.b != value.b;
        boolean compositionChanged = !java.util.Objects.equals(next.c, value.c);
        if (textChanged) {
            buffer = new EditingBuffer(next.a.text, next.b);
        } else if (selectionChanged) {
            buffer.setSelection(ja2.f(next.b), ja2.e(next.b));
        }
        if (next.c == null) {
            buffer.commitComposition();
        } else if (compositionChanged || textChanged) {
            int start = ja2.f(next.c.a);
            int end = ja2.e(next.c.a);
            if (start != end) {
                buffer.setComposition(Math.min(start, end), Math.max(start, end));
            }
        }
        this.value = next instanceof TextFieldValue ? (TextFieldValue) next : new TextFieldValue(next.a, next.b, next.c);
    }

    /** Applies the commands in order; the new value replaces the kept one. */
    public TextFieldValue apply(List commands) {
        EditCommand last = null;
        try {
            for (Object command : commands) {
                last = (EditCommand) command;
                last.applyTo(buffer);
            }
        } catch (RuntimeException e) {
            throw new RuntimeException("Error while applying EditCommand batch to buffer (length=" + buffer.length() + ", composition="
                    + buffer.getComposition() + ", selection=" + ja2.format(buffer.getSelection()) + "), last command: " + last, e);
        }
        TextFieldValue value = new TextFieldValue(buffer.toAnnotatedString(), buffer.getSelection(), buffer.getComposition());
        this.value = value;
        return value;
    }

    public TextFieldValue toTextFieldValue() {
        return this.value;
    }
}
