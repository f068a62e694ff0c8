/*
 * Two shared AnchorSpec constants built once at class load: start wraps AnchorKind 0 and end wraps
 * AnchorKind 1, each with a byte of 0.
 */
package unnamed;

public abstract class Anchors {
    public static final AnchorSpec start;
    public static final AnchorSpec end;

    static {
        AnchorKind anchorKind = new AnchorKind((byte) 0);
        start = new AnchorSpec(anchorKind, (byte) 0);
        AnchorKind anchorKind2 = new AnchorKind((byte) 1);
        end = new AnchorSpec(anchorKind2, (byte) 0);
    }
}
