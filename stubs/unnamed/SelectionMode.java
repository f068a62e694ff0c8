// Stand-in for Compose foundation's HandleState under the name the selection drag uses; the values
// are HandleMode's.
package unnamed;

public final class SelectionMode {
    public static final HandleMode None = HandleMode.None;
    public static final HandleMode Selection = HandleMode.Selection;
    public static final HandleMode Cursor = HandleMode.Cursor;

    private SelectionMode() {
    }
}
