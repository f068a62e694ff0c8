package unnamed;

/**
 * A labelled menu entry. The sketch's constraint menu gives it a supplier that builds the rule to
 * add (CoroutineState.applyMenuItem); the text context menu gives it a key, an icon id and a click
 * action.
 */
public final class MenuItem implements MenuEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final Action2 supplier;
    public final Object action;

    public MenuItem(String label, Action2 supplier) {
        this.key = label;
        this.label = label;
        this.icon = 0;
        this.supplier = supplier;
        this.action = supplier;
    }

    public MenuItem(Object key, String label, int icon, Object action) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.supplier = action instanceof Action2 ? (Action2) action : null;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public String toString() {
        return "MenuItem(" + label + ")";
    }
}
