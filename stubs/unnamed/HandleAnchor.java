// Stand-in for Compose foundation's SelectionHandleAnchor (Left, Middle, Right).
package unnamed;

public enum HandleAnchor {
    Left, Middle, Right
}
