// Stand-in for Compose UI's dialog helper below API 30: the height a dialog window may take, the
// visible display frame of its decor view (the screen less the system bars).
package unnamed;

import android.graphics.Rect;
import android.view.Window;

public final class LegacyWindowHeight {
    public static final LegacyWindowHeight INSTANCE = new LegacyWindowHeight();

    private LegacyWindowHeight() {
    }

    public int maxHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        if (frame.height() > 0) {
            return frame.height();
        }
        return window.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
