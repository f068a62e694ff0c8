// Stand-in for Compose foundation's Orientation as lazy layouts and their measure state name it.
package unnamed;

public enum Orientation {
    Vertical, Horizontal
}
