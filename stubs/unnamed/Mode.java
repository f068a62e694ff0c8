// Stand-in for Compose foundation's Orientation (Vertical, Horizontal).
package unnamed;

public enum Mode {
    Vertical, Horizontal
}
