// Stand-in for Compose material3's shape defaults: the square corner (CornerSize(0)) used to cut
// corners off a theme shape.
package unnamed;

public final class CornerDefaults {
    public static final CornerSize defaultSize = new CornerSize(0f);

    private CornerDefaults() {
    }
}
