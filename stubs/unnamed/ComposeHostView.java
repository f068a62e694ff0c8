// Stand-in for Compose UI's AndroidComposeView as the AndroidView interop code sees it: the owner view, with a flag that its embedded views need a new layout pass.
package unnamed;

import android.content.Context;

public class ComposeHostView extends AndroidComposeView {
    /** Set when an embedded view moved; the next layout pass re-lays the embedded views out. */
    public boolean dirty;

    public ComposeHostView(Context context) {
        super(context);
    }
}
