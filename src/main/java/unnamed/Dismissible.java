package unnamed;

/** Something on screen that can be dismissed (a dialog, sheet or message). */
public interface Dismissible {
    void dismiss();
}
