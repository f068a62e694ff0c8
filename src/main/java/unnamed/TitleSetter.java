/*
 * Edits an Editor from a text value, with the edit chosen by mode. Mode 0 sets the drawing title,
 * mode 1 sets the "by" field, mode 2 stores a label, and any other mode applies text. Modes 0 and
 * 1 use state to remember which field was edited last, so checkpoint runs only when the edit
 * switches fields. The other modes use state as a flag and reset it to false.
 */
package unnamed;

public final class TitleSetter implements ValueCallback {
    public final byte mode;
    public final Editor target;
    public final u71 state;

    public TitleSetter(Editor target, u71 state, byte mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        byte mode = this.mode;
        kotlin.Unit unit = ve2.a;
        u71 state = this.state;
        Editor target = this.target;
        switch(mode) {
            case 0: {
                String title = (String)value;
                // Null text throws NullPointerException here, before any edit is made.
                title.getClass();
                boolean sameField = hr0.l((String)state.getValue(), "title");
                pe1 revision = target.revision;
                // Only the first title edit after another field, or after none, calls checkpoint.
                // Further title edits skip it.
                if (!sameField) {
                    target.checkpoint();
                }

                ItemStore items = target.items;
                Drawing drawing = items.drawing;
                // A missing drawing is replaced by a new Drawing before copying, so the first edit
                // also creates the drawing. The title is the sixth argument and 495 is the last.
                items.drawing = Drawing.copy(drawing == null ? new Drawing() : drawing, null, false, 0.0D, false, title, null, null, null, null, 495);
                // revision is bumped after the drawing is replaced and before onChange runs.
                revision.h(revision.g() + 1);
                target.onChange.a();
                // Records "title" for the next call's field check.
                state.setValue("title");
                return unit;
            }
            case 1: {
                String author = (String)value;
                author.getClass();
                boolean sameField = hr0.l((String)state.getValue(), "by");
                pe1 revision = target.revision;
                if (!sameField) {
                    target.checkpoint();
                }

                ItemStore items = target.items;
                Drawing drawing = items.drawing;
                // Same flow as the title path, but the text is the seventh copy argument and the
                // last argument is 479.
                items.drawing = Drawing.copy(drawing == null ? new Drawing() : drawing, null, false, 0.0D, false, null, author, null, null, null, 479);
                revision.h(revision.g() + 1);
                target.onChange.a();
                state.setValue("by");
                return unit;
            }
            case 2: {
                String text = (String)value;
                text.getClass();
                // When o42.s0 is true for the text, the label is left unchanged. Otherwise the
                // o42.L0 result is stored.
                if (!o42.s0(text)) {
                    String trimmed = o42.L0(text).toString();
                    target.labelState.setValue(trimmed);
                }

                // The flag is cleared whether or not the label changed.
                state.setValue(false);
                return unit;
            }
            default: {
                String text = (String)value;
                text.getClass();
                String trimmed = o42.L0(text).toString();
                // Only a non-empty o42.L0 result is applied, but the flag is set to false in
                // either case.
                if (trimmed.length() > 0) {
                    target.applyText(trimmed);
                }

                state.setValue(false);
                return unit;
            }
        }
    }
}
