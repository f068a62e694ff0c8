// Stand-in for the Compose runtime's SlotTable under its R8 name: f the number of groups, c()
// opens a reader. Our composer (hi0) adapts the real runtime, whose slot table is internal, so
// this table can't be read: c() says so.
package unnamed;

public class d12 {
    /** groupsSize. */
    public int f;

    /** openReader(). */
    public b12 c() {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; its SlotTable (openReader) is internal to it");
    }
}
