// Stand-in for Compose foundation's text Handle being dragged (None, Cursor, SelectionStart,
// SelectionEnd).
package unnamed;

public enum HandleKind {
    None, Cursor, SelectionStart, SelectionEnd
}
