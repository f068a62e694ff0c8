/*
 * Runs one editor command on the held Editor, chosen by mode, and returns ve2.a. Mode 0 clears the
 * selection and closes the menu, 1 undoes, 2 flags each selected item, 3 removes the selected
 * items, 4 resets the view, and any other value redoes.
 */
package unnamed;

import java.util.List;

public final class SettingsUpdater implements Action2 {
    public final byte mode;
    public final Editor state;

    public SettingsUpdater(Editor filter, byte mode) {
        this.mode = mode;
        this.state = filter;
    }

    @Override
    public final Object a() {

        switch (mode) {
            case 0 -> {
                state.setSelection(null);
                state.setMenuOpen(false);
            }
            case 1 -> state.undo();
            case 2 -> {
                List<String> changedLabels = state.getSelectedNames();
                // With an empty selection, the method returns before beginEdit, so beginEdit and
                // endEdit only run as a pair.
                if (!changedLabels.isEmpty()) {
                    state.beginEdit();
                } else {
                    return ve2.a;
                }
                // Set the flag on every selected item
                for (String element : changedLabels) {
                    ItemStore store = state.store;
                    // Each entry is replaced in store.byId by a copy of its current value, so the
                    // loop needs each name to resolve through store.get.
                    store.byId.put(element, ItemEntry.copy(store.get(element), null, null, true, null, false, null, 59));
                }
                state.endEdit(false);
            }
            case 3 -> {
                List<String> removedLabels = state.getSelectedNames();
                state.remove(removedLabels);
            }
            case 4 -> {
                state.resetView();
            }
            default -> {
                state.redo();
            }
        }

        return ve2.a;

    }
}
