// Stand-in for Compose UI's Paint as the text-highlight and layout-bounds code holds it; see Paint2.
package unnamed;

public class DrawStyle extends Paint2 {
    public DrawStyle() {
        super();
    }

    public DrawStyle(android.graphics.Paint paint) {
        super(paint);
    }
}
