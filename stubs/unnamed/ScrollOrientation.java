// Stand-in for Compose foundation's Orientation as the text field's scroller names it.
package unnamed;

public enum ScrollOrientation {
    Vertical, Horizontal
}
