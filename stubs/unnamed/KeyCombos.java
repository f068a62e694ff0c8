// Stand-in for Compose UI's Key constants (androidx.compose.ui.input.key.Key) as the text field's
// key mapping uses them: a Key is the Android key code in the high 32 bits; matches compares two
// keys.
package unnamed;

import android.view.KeyEvent;

public final class KeyCombos {
    public static final long BACKSLASH = (long) KeyEvent.KEYCODE_BACKSLASH << 32;
    public static final long BACKSPACE = (long) KeyEvent.KEYCODE_DEL << 32;
    public static final long COPY = (long) KeyEvent.KEYCODE_COPY << 32;
    public static final long CUT = (long) KeyEvent.KEYCODE_CUT << 32;
    public static final long DELETE = (long) KeyEvent.KEYCODE_FORWARD_DEL << 32;
    public static final long DIRECTION_CENTER = (long) KeyEvent.KEYCODE_DPAD_CENTER << 32;
    public static final long DIRECTION_DOWN = (long) KeyEvent.KEYCODE_DPAD_DOWN << 32;
    public static final long DIRECTION_LEFT = (long) KeyEvent.KEYCODE_DPAD_LEFT << 32;
    public static final long DIRECTION_RIGHT = (long) KeyEvent.KEYCODE_DPAD_RIGHT << 32;
    public static final long DIRECTION_UP = (long) KeyEvent.KEYCODE_DPAD_UP << 32;
    public static final long ENTER = (long) KeyEvent.KEYCODE_ENTER << 32;
    public static final long INSERT = (long) KeyEvent.KEYCODE_INSERT << 32;
    public static final long KEY_A = (long) KeyEvent.KEYCODE_A << 32;
    public static final long KEY_C = (long) KeyEvent.KEYCODE_C << 32;
    public static final long KEY_H = (long) KeyEvent.KEYCODE_H << 32;
    public static final long KEY_V = (long) KeyEvent.KEYCODE_V << 32;
    public static final long KEY_X = (long) KeyEvent.KEYCODE_X << 32;
    public static final long KEY_Y = (long) KeyEvent.KEYCODE_Y << 32;
    public static final long KEY_Z = (long) KeyEvent.KEYCODE_Z << 32;
    public static final long MOVE_END = (long) KeyEvent.KEYCODE_MOVE_END << 32;
    public static final long MOVE_HOME = (long) KeyEvent.KEYCODE_MOVE_HOME << 32;
    public static final long NUMPAD_DOWN = (long) KeyEvent.KEYCODE_NUMPAD_2 << 32;
    public static final long NUMPAD_END = (long) KeyEvent.KEYCODE_NUMPAD_1 << 32;
    public static final long NUMPAD_ENTER = (long) KeyEvent.KEYCODE_NUMPAD_ENTER << 32;
    public static final long NUMPAD_HOME = (long) KeyEvent.KEYCODE_NUMPAD_7 << 32;
    public static final long NUMPAD_INSERT = (long) KeyEvent.KEYCODE_NUMPAD_0 << 32;
    public static final long NUMPAD_LEFT = (long) KeyEvent.KEYCODE_NUMPAD_4 << 32;
    public static final long NUMPAD_PAGE_DOWN = (long) KeyEvent.KEYCODE_NUMPAD_3 << 32;
    public static final long NUMPAD_PAGE_UP = (long) KeyEvent.KEYCODE_NUMPAD_9 << 32;
    public static final long NUMPAD_RIGHT = (long) KeyEvent.KEYCODE_NUMPAD_6 << 32;
    public static final long NUMPAD_UP = (long) KeyEvent.KEYCODE_NUMPAD_8 << 32;
    public static final long PAGE_DOWN = (long) KeyEvent.KEYCODE_PAGE_DOWN << 32;
    public static final long PAGE_UP = (long) KeyEvent.KEYCODE_PAGE_UP << 32;
    public static final long PASTE = (long) KeyEvent.KEYCODE_PASTE << 32;
    public static final long TAB = (long) KeyEvent.KEYCODE_TAB << 32;

    private KeyCombos() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
