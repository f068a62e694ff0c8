// Stand-in for Compose UI's Placeable under its own name (see PlaceableBase).
package unnamed;

public abstract class Placeable extends PlaceableBase {
}
