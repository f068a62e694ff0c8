// Stand-in for Compose UI's Placeable.PlacementScope under its own name; it is a Painter2.
package unnamed;

public abstract class PlacementScope extends Painter2 {
}
