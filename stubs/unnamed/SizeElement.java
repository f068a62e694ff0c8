// Stand-in for Compose foundation's SizeElement for size(width, height): both bounds of each side set
// to the given dp (NaN leaves that side to the incoming constraints), within the incoming constraints;
// laid out by the app's BoundedSizeModifier.
package unnamed;

public final class SizeElement implements l51 {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public ModifierNode createState() {
        BoundedSizeModifier node = new BoundedSizeModifier();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        BoundedSizeModifier size = (BoundedSizeModifier) node;
        size.minWidth = width;
        size.maxWidth = width;
        size.minHeight = height;
        size.maxHeight = height;
        size.enforceIncoming = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeElement && Dp.isEqual(((SizeElement) other).width, width) && Dp.isEqual(((SizeElement) other).height, height);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "SizeElement(width=" + Dp.formatDp(width) + ", height=" + Dp.formatDp(height) + ")";
    }
}
