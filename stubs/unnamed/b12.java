// Stand-in for the Compose runtime's SlotReader under its R8 name. Our composer (hi0) is an adapter
// over the real runtime, whose slot reader is internal, so this type only carries a reader through
// the merged bodies that name one.
package unnamed;

public class b12 {
    /*
     * The reader fields merged tooling bodies read: b the groups array (five ints a group), c the
     * number of groups, e the number of slots. No reader of this adapter ever holds a table (d12
     * can't be opened), so they stay empty and the per-group reads say what is missing.
     */
    public int[] b = new int[0];
    public int c;
    public int e;

    /** isNode(group). */
    public boolean l(int group) {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; SlotReader.isNode is internal to it");
    }

    /** node(group). */
    public Object n(int group) {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; SlotReader.node is internal to it");
    }

    /** slot(group, index). */
    public Object h(int group, int index) {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; SlotReader.slot is internal to it");
    }

    /** close(): nothing is held open. */
    public void c() {
    }
}
