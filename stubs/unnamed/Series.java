// Stand-in for Compose UI's Placeable: the type measure returns (see PlaceableBase for the members).
package unnamed;

public abstract class Series extends Placeable {
}
