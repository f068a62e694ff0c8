package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The text input's InputMethodManager access for one view (e): o() is the system's input method manager. */
public class qp0 {
    public final View e;
    /** The same view, under the name the cursor-anchor code reads. */
    public final View view;
    private InputMethodManager manager;

    public qp0(View view) {
        this.e = view;
        this.view = view;
    }

    /** o() under its other spelling. */
    public final InputMethodManager inputMethodManager() {
        return o();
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
