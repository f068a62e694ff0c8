package unnamed;

import android.view.KeyEvent;

/**
 * The search field's key handler (kind 1, seen before the field): the down and up arrows move the
 * highlighted result (staying within the list), Enter hands the highlighted result to onSelect.
 * Other keys go on to the field.
 */
public final class SearchKeyLambda implements ValueCallback {
    public final Iterable results;
    public final IndexHolder highlighted;
    public final Object onSelect;
    public final byte kind;

    public SearchKeyLambda(Iterable results, IndexHolder highlighted, Object onSelect, byte kind) {
        this.results = results;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        KeyEvent event = ((KeyEventBox) value).getNativeKeyEvent();
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int count = SearchSelect.count(results);
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                highlighted.set(Math.min(highlighted.current() + 1, Math.max(count - 1, 0)));
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_UP:
                highlighted.set(Math.max(highlighted.current() - 1, 0));
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER: {
                Object result = SearchSelect.at(results, highlighted.current());
                if (result != null) {
                    SearchSelect.select(onSelect, result);
                }
                return Boolean.TRUE;
            }
            default:
                return Boolean.FALSE;
        }
    }
}
