// Stand-in for Compose UI's Paint() factory.
package unnamed;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static DrawStyle create() {
        return new DrawStyle();
    }
}
