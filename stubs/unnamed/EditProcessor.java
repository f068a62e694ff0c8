// Stand-in for Compose UI's EditProcessor: keeps the text field's value and an editing buffer in
// step; apply runs a batch of edit commands on the buffer and returns the resulting value.
package unnamed;

import java.util.List;

public class EditProcessor {
    private TextFieldValue state = new TextFieldValue(new nb(""), 0L, null);
    private EditingBuffer buffer = new EditingBuffer("", 0L);

    /** Takes a new value from the field; the buffer restarts from it when the text changed. */
    public void reset(l92 value) {
        boolean textChanged = !value.a.equals(state.a);
        boolean selectionChanged = value.b != state.b;
        boolean compositionChanged = !java.util.Objects.equals(value.c, state.c);
        if (textChanged) {
            buffer = new EditingBuffer(value.a.text, value.b);
        } else if (selectionChanged) {
            buffer.setSelection(ja2.f(value.b), ja2.e(value.b));
        }
        if (value.c == null) {
            buffer.commitComposition();
        } else if (compositionChanged || textChanged) {
            int start = ja2.f(value.c.a);
            int end = ja2.e(value.c.a);
            if (start != end) {
                buffer.setComposition(Math.min(start, end), Math.max(start, end));
            }
        }
        state = value instanceof TextFieldValue ? (TextFieldValue) value : new TextFieldValue(value.a, value.b, value.c);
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
        state = value;
        return value;
    }

    public TextFieldValue toTextFieldValue() {
        return state;
    }
}
