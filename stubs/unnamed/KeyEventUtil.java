// Stand-in for Compose foundation's key-mapping helper that folds a key event's modifier keys into
// one small mask the text field key tables switch on: Ctrl 1, Alt 2, Meta 4, Shift 8.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventUtil {
    public static final int CTRL = 1;
    public static final int ALT = 2;
    public static final int META = 4;
    public static final int SHIFT = 8;

    private KeyEventUtil() {
    }

    public static int metaState(KeyEvent event) {
        int mask = 0;
        if (event.isCtrlPressed()) {
            mask |= CTRL;
        }
        if (event.isAltPressed()) {
            mask |= ALT;
        }
        if (event.isMetaPressed()) {
            mask |= META;
        }
        if (event.isShiftPressed()) {
            mask |= SHIFT;
        }
        return mask;
    }
}
