/*
 * Callback that receives edited text for a key. Depending on kind, it either rewrites that item's
 * stored entry or sets its label, and in both cases it then clears the held value state.
 */
package unnamed;

import java.util.Map;

public final class TextFieldUpdater implements ValueCallback {
    public final byte kind;
    public final Editor editor;
    public final String key;
    public final MutableValue valueState;

    public TextFieldUpdater(Editor editor, String key, MutableValue valueState, byte kind) {
        this.kind = kind;
        this.editor = editor;
        this.key = key;
        this.valueState = valueState;
    }

    @Override
    public final Object applyText(Object input) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        MutableValue state = this.valueState;
        String key = this.key;
        Editor editor = this.editor;
        String text = (String) input;
        switch (this.kind) {
            case 0: {
                text.getClass();
                editor.getClass();
                // History is marked before the entry is replaced in the store.
                editor.markHistory();
                ItemStore store = editor.store;
                Map entries = store.byId;
                ItemEntry entry = store.entryFor(key);
                String trimmed = StringUtils.trim(text).toString();
                // Surrounding whitespace is removed, and input that is all whitespace stores null;
                // for example, "  Box " stores "Box".
                entries.put(key, ItemEntry.copy(entry, trimmed.length() == 0 ? null : trimmed, null, false, null, false, null, 62));
                editor.notifyChanged(false);
                // The state is cleared only after the store has been notified.
                state.setValue(null);
                return unit;
            }
            default: {
                text.getClass();
                // Blank input leaves the label as it was, and only the state is cleared.
                if (!StringUtils.isBlank(text)) {
                    editor.setLabel(key, StringUtils.trim(text).toString());
                }

                state.setValue(null);
                return unit;
            }
        }
    }
}
