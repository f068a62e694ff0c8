// Stand-in for Compose UI's PointerIcon: the mouse pointer shape to show over a node.
package unnamed;

public interface PointerIconSpec {
}
