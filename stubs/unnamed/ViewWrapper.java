// Stand-in for Compose UI's view-backed layout node wrapper (the AndroidView holder's handle): the
// view and whether it is drawing now; kind 1 wraps a dialog/popup holder view.
package unnamed;

import android.view.View;

public class ViewWrapper {
    public final View view;
    public boolean drawing;
    public final byte kind;

    public ViewWrapper(View view) {
        this(view, (byte) 0);
    }

    public ViewWrapper(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
