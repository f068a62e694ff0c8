// Stand-in for Compose UI's empty pointer event (the frame a pointer-input node holds before its
// first one), under the name a pointer node's constructor reads it by.
package unnamed;

public final class PointerInputDefaults {
    public static final InputFrame emptyEvent = EmptyPointerEvents.EMPTY;

    private PointerInputDefaults() {
    }
}
