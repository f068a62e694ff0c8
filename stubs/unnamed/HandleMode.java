// Stand-in for Compose foundation's HandleState of a text field: which handles show (None,
// Selection, Cursor).
package unnamed;

public enum HandleMode {
    None, Selection, Cursor
}
