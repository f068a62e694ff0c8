// Stand-in for Compose foundation's text Handle (Cursor, SelectionStart, SelectionEnd) as the
// semantics handle info names it.
package unnamed;

public enum HandleType {
    Cursor, SelectionStart, SelectionEnd
}
