// Stand-in for Compose UI's Placeable as the flow layout code sees it (SharedUtils): the measured
// size of a child. Every Placeable (PlaceableBase) is one.
package unnamed;

public interface PlacedChild {
    int getMeasuredWidth();

    int getMeasuredHeight();
}
