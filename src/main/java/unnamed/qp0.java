package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The text input's InputMethodManager access for one view (e): o() is the system's input method manager. */
public class qp0 {
    public final View e;
    private InputMethodManager manager;

    public qp0(View view) {
        this.e = view;
    }

    /** The input method manager, looked up once from the view's context. */
    public final InputMethodManager o() {
        InputMethodManager m = manager;
        if (m == null) {
            m = (InputMethodManager) e.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager = m;
        }
        return m;
    }
}
