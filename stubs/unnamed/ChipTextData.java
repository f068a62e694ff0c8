// Stand-in for Compose foundation's TextContextMenuItem: one text entry of a text context menu (a
// ChipData): its key, its label (text), its leading icon (kind: a drawable resource id, 0 for
// none) and callback, the onClick that gets the menu session. handler is the floating toolbar's
// dispatch of a clicked menu action while the menu is shown (none before).
package unnamed;

public class ChipTextData implements ChipData {
    /** Runs a clicked menu action. */
    public interface Handler {
        void handle(Object action);
    }

    public final Object key;
    public final String text;
    public final int kind;
    public final kh0 callback;
    public Handler handler;

    public ChipTextData(Object key, String text, int kind, kh0 callback) {
        this.key = key;
        this.text = text;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public String toString() {
        return "TextContextMenuItem(key=" + key + ", label=\"" + text + "\", leadingIcon=" + kind + ")";
    }
}
