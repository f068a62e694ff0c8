// Stand-in for Compose foundation's lazy-layout prefetch result scope as StateMachineTask (kind 2)
// reads it: the packed sizes (width high, height low) of the placeables of an item measured ahead;
// null before the item is measured.
package unnamed;

public class SizedItem {
    public PackedSizeList sizes;

    public SizedItem() {
    }
}
