package unnamed;

import android.view.KeyEvent;

import java.util.List;

/**
 * Key names as the key bindings and the manual write them: modifiers Ctrl, Alt and Shift in that
 * order before the key ("Ctrl+Shift+Z", "Shift+Tab", "Ctrl+Enter"), letters in capitals, digits,
 * F1-F12, Esc, Enter, Tab, Delete, Backspace, arrows. A symbol key is named by the character it
 * types, which already says whether Shift was held ("?", "[", "]"), so Shift is not added to it.
 */
public final class KeyNames {
    private KeyNames() {
    }

    /** The key's name with its modifiers, or null for a key that has none (a modifier alone, an unknown key). */
    public static String describe(KeyEvent event) {
        int code = event.getKeyCode();
        String key = baseName(code);
        boolean symbol = false;
        if (key == null) {
            Character typed = typedChar(event);
            if (typed == null || Character.isWhitespace(typed) || Character.isLetterOrDigit(typed)) {
                return null;
            }
            key = String.valueOf(typed);
            symbol = true;
        }
        StringBuilder name = new StringBuilder();
        if (event.isCtrlPressed()) {
            name.append("Ctrl+");
        }
        if (event.isAltPressed()) {
            name.append("Alt+");
        }
        if (event.isShiftPressed() && !symbol) {
            name.append("Shift+");
        }
        return name.append(key).toString();
    }

    /** Names of the keys that are not symbols. */
    static String baseName(int code) {
        if (code >= KeyEvent.KEYCODE_A && code <= KeyEvent.KEYCODE_Z) {
            return String.valueOf((char) ('A' + (code - KeyEvent.KEYCODE_A)));
        }
        if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9) {
            return String.valueOf((char) ('0' + (code - KeyEvent.KEYCODE_0)));
        }
        if (code >= KeyEvent.KEYCODE_NUMPAD_0 && code <= KeyEvent.KEYCODE_NUMPAD_9) {
            return String.valueOf((char) ('0' + (code - KeyEvent.KEYCODE_NUMPAD_0)));
        }
        if (code >= KeyEvent.KEYCODE_F1 && code <= KeyEvent.KEYCODE_F12) {
            return "F" + (1 + code - KeyEvent.KEYCODE_F1);
        }
        switch (code) {
            case KeyEvent.KEYCODE_ESCAPE:
                return "Esc";
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return "Enter";
            case KeyEvent.KEYCODE_TAB:
                return "Tab";
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return "Delete";
            case KeyEvent.KEYCODE_DEL:
                return "Backspace";
            case KeyEvent.KEYCODE_SPACE:
                return "Space";
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return "Left";
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return "Right";
            case KeyEvent.KEYCODE_DPAD_UP:
                return "Up";
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return "Down";
            default:
                return null;
        }
    }

    /** The character the key types (with the modifiers held), or null when it types none. */
    public static Character typedChar(KeyEvent event) {
        int unicode = event.getUnicodeChar(event.getMetaState() & ~(KeyEvent.META_CTRL_MASK | KeyEvent.META_ALT_MASK));
        if (unicode == 0 || (unicode & KeyCharacterMapCombining) != 0) {
            return null;
        }
        return (char) unicode;
    }

    /** KeyCharacterMap.COMBINING_ACCENT: a dead key, which types nothing by itself. */
    private static final int KeyCharacterMapCombining = 0x80000000;

    /** Runs the first enabled binding of bindings (KeyBinding) that the shortcut names; true when one ran. */
    public static boolean runShortcut(String shortcut, List bindings) {
        for (Object item : bindings) {
            KeyBinding binding = (KeyBinding) item;
            if (binding.matches(shortcut)) {
                return binding.run();
            }
        }
        return false;
    }
}
