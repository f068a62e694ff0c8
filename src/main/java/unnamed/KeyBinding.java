package unnamed;

import java.util.List;

/**
 * One keyboard shortcut of the design screen: its title, the key names that trigger it (as
 * KeyNames writes them: "Ctrl+Shift+Z", "F1", "["), the group it is listed under in the key list,
 * whether it can run now, and what it runs.
 */
public final class KeyBinding {
    public final String title;
    public final List keys;
    public final String group;
    public final boolean enabled;
    public final zg0 action;

    public KeyBinding(String title, List keys, String group, boolean enabled, zg0 action) {
        this.title = title;
        this.keys = keys;
        this.group = group;
        this.enabled = enabled;
        this.action = action;
    }

    /** True when shortcut is one of this binding's keys. Alt stands in for Ctrl, as the manual says. */
    public boolean matches(String shortcut) {
        if (shortcut == null) {
            return false;
        }
        if (keys.contains(shortcut)) {
            return true;
        }
        return shortcut.startsWith("Alt+") && keys.contains("Ctrl+" + shortcut.substring(4));
    }

    /** Runs the action when enabled; returns whether it ran. */
    public boolean run() {
        if (!enabled) {
            return false;
        }
        action.invoke();
        return true;
    }

    @Override
    public String toString() {
        return title + " " + keys;
    }
}
