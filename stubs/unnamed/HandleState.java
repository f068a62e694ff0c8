// Stand-in for Compose foundation's text-handle state: None/Selection/Cursor, and the position
// (a packed Offset) of a handle shown at the cursor.
package unnamed;

public final class HandleState {
    /** Offset.Unspecified. */
    public static final long UNSPECIFIED_OFFSET = 0x7fc000007fc00000L;
    public static final HandleState None = new HandleState("None", UNSPECIFIED_OFFSET);
    public static final HandleState Selection = new HandleState("Selection", UNSPECIFIED_OFFSET);
    public static final HandleState Cursor = new HandleState("Cursor", UNSPECIFIED_OFFSET);

    public final String name;
    public long position;

    public HandleState(String name, long position) {
        this.name = name;
        this.position = position;
    }

    /** The handle's position in the text field. */
    public long offset() {
        return position;
    }

    @Override
    public String toString() {
        return name;
    }
}
