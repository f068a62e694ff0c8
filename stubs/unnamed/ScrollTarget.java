// Stand-in for Compose foundation's scroll target of an animated scroll (what the fling animation
// moves).
package unnamed;

public interface ScrollTarget {
}
