// Stand-in for Compose foundation's ScrollScope (the receiver of a scroll or fling).
package unnamed;

public interface ScrollScope {
}
