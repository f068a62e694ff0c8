// Stand-in for Compose UI's WindowInsetsRulers implementation: the rulers for the current insets
// of one kind (firstKey) and for the largest they can be (secondKey).
package unnamed;

public class BarTypeImpl extends BarType {
    public final RectKeys firstKey;
    public final RectKeys secondKey;

    public BarTypeImpl(String name) {
        super(name);
        this.firstKey = new RectKeys(name);
        this.secondKey = new RectKeys(name + ".maximum");
    }
}
