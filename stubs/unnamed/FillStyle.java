// Stand-in for Compose UI's Fill draw style (DrawStyle Fill object).
package unnamed;

public final class FillStyle implements StyleBase {
    public static final FillStyle instance = new FillStyle();

    private FillStyle() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
