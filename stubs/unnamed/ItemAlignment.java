// Stand-in for Compose UI's Alignment.Vertical as a flow row's item alignment (SharedUtils): the
// place of an item inside its row, by bias (-1 top, 0 centre, 1 bottom).
package unnamed;

public class ItemAlignment extends VerticalAlignment {
    public ItemAlignment(float bias) {
        super(bias);
    }
}
