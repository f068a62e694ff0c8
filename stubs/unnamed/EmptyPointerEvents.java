// Stand-in for Compose UI's EmptyPointerEvent: a pointer frame without changes.
package unnamed;

public final class EmptyPointerEvents {
    public static final InputFrame EMPTY = new InputFrame(java.util.Collections.emptyList());

    private EmptyPointerEvents() {
    }
}
