// Stand-in for Compose material3's ShapeDefaults (the corner sizes of the theme's shapes).
package unnamed;

public final class ShapeValues {
    public static final CornerShape EXTRA_SMALL = ip1.a(4f);
    public static final CornerShape SMALL = ip1.a(8f);
    public static final CornerShape MEDIUM = ip1.a(12f);
    public static final CornerShape LARGE = ip1.a(16f);
    public static final CornerShape LARGE_INCREASED = ip1.a(20f);
    public static final CornerShape EXTRA_LARGE = ip1.a(28f);
    public static final CornerShape EXTRA_LARGE_INCREASED = ip1.a(32f);
    public static final CornerShape EXTRA_EXTRA_LARGE = ip1.a(48f);

    private ShapeValues() {
    }
}
