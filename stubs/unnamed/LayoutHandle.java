// Stand-in for Compose UI's LayoutNode as the insets code reaches it: its coordinates and its
// owner.
package unnamed;

public interface LayoutHandle {
    Coordinates coordinates();

    AndroidComposeView owner();
}
