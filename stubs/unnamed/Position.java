// Stand-in for Compose UI's Placeable seen under another name: the measured width and height every
// placeable (PlaceableBase, Placeable, Series) has.
package unnamed;

public abstract class Position {
    public int width;
    public int height;
}
