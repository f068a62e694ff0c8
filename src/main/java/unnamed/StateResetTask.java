/*
 * Runs one of three editor operations selected by mode, and in every branch then sets state to
 * null. Any mode other than 1 or 2 behaves exactly like mode 0.
 */
package unnamed;

/**
 * Resets the editor in a way chosen by {@code mode} and then clears the associated state.
 */
public final class StateResetTask implements Action2 {

    public final byte mode;

    public final Editor editor;
    public final MutableState state;

    public StateResetTask(Editor editor, MutableState state, byte mode) {
        this.mode = mode;
        this.editor = editor;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Moves the editor to position 0 and refreshes it; the default branch does the
                // same.
                this.editor.setPosition(0);
                this.editor.refresh();
                this.state.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 only disables the editor and leaves its position unchanged.
                this.editor.setEnabled(false);
                this.state.setValue((Object)null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Mode 2 clears the editor instead of repositioning it.
                this.editor.clear();
                this.state.setValue((Object)null);
                return Unit.INSTANCE;
            }
            default: {
                this.editor.setPosition(0);
                this.editor.refresh();
                this.state.setValue((Object)null);
                return Unit.INSTANCE;
            }
        }
    }

}
