package unnamed;

import android.view.KeyEvent;

/**
 * A remembered callback over one state, by kind:
 * <ul>
 * <li>most kinds (9 the open side panel, 19-23 the text sheet's fields) set the state to the value
 * they are given;</li>
 * <li>10 watches key events before anyone else sees them and keeps whether Shift or Ctrl is held
 * (a click then adds to the selection); it never consumes the event;</li>
 * <li>13 is a checkable menu item's click: it flips the state;</li>
 * <li>28 is a DisposableEffect body: when the effect leaves the composition the state is cleared.</li>
 * </ul>
 */
public final class StateSetter implements ValueCallback, Action2 {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10: {
                KeyEvent event = value instanceof KeyEventBox ? ((KeyEventBox) value).nativeEvent
                        : value instanceof KeyEvent ? (KeyEvent) value : null;
                if (event != null) {
                    state.setValue(event.isShiftPressed() || event.isCtrlPressed());
                }
                return Boolean.FALSE;
            }
            case 23:
                // The text sheet's choice row gives the index of From the left, Centred, From the right.
                state.setValue(value instanceof Integer ? TextAlignment.values()[(Integer) value] : value);
                return Unit.INSTANCE;
            case 28: {
                MutableState cleared = state;
                return new Disposable() {
                    @Override
                    public void dispose() {
                        cleared.setValue(null);
                    }
                };
            }
            default:
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
