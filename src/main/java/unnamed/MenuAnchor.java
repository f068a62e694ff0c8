// The app's context-menu anchor of the design screen: where the menu opens (a packed
// Offset).
package unnamed;

public final class MenuAnchor {
    public final long packed;

    public MenuAnchor(long packed) {
        this.packed = packed;
    }
}
