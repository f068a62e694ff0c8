/*
 * Modifier element that carries four size bounds and a flag and copies them onto a
 * BoundedSizeModifier node. createState builds a new node, and bind refreshes an existing one with
 * the same values. The first four arguments become minWidth, minHeight, maxWidth and maxHeight in
 * that order, and the flag becomes enforceIncoming. equals and hashCode cover all five values, so
 * an unchanged element can be recognised.
 */
package unnamed;

final class DimensionsElement extends ModifierElement {
    public final float top;
    public final float left;
    public final float bottom;
    public final float end;
    public final boolean enabled;

    // Bits of mask mark arguments left unset, which become NaN
    public DimensionsElement(float top, float left, float bottom, float end, int mask) {
        // Bit 1 clears top, 2 left, 4 bottom and 8 end. For example, mask 12 keeps top and left
        // and makes bottom and end NaN. On this path enabled is always true.
        this((mask & 1) != 0 ? Float.NaN : top, (mask & 2) != 0 ? Float.NaN : left, (mask & 4) != 0 ? Float.NaN : bottom,
                (mask & 8) != 0 ? Float.NaN : end, true);
    }

    public DimensionsElement(float top, float left, float bottom, float end, boolean enabled) {
        super();
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.end = end;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode createState() {
        BoundedSizeModifier modifier = new BoundedSizeModifier();
        // The top value becomes the minimum width, not a top edge; keep this mapping in step with
        // bind.
        modifier.minWidth = this.top;
        modifier.minHeight = this.left;
        modifier.maxWidth = this.bottom;
        modifier.maxHeight = this.end;
        modifier.enforceIncoming = this.enabled;
        return modifier;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DimensionsElement) {
                DimensionsElement element = (DimensionsElement)other;
                // Equal only when all four bounds and the flag match.
                if(DpValue.isEqual(this.top, element.top) && DpValue.isEqual(this.left, element.left) && DpValue.isEqual(this.bottom, element.bottom) && DpValue.isEqual(this.end, element.end) && this.enabled == element.enabled) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final void bind(ModifierNode node) {
        // The node must be the type createState produces, or the cast throws ClassCastException.
        BoundedSizeModifier modifier = (BoundedSizeModifier)node;
        modifier.minWidth = this.top;
        modifier.minHeight = this.left;
        modifier.maxWidth = this.bottom;
        modifier.maxHeight = this.end;
        modifier.enforceIncoming = this.enabled;
    }

    @Override
    public final int hashCode() {
        // Combines top, left, bottom, end and enabled with multiplier 31, matching the fields that
        // equals compares.
        return Boolean.hashCode(this.enabled) + StringFormat.hashFloat(this.end, StringFormat.hashFloat(this.bottom, StringFormat.hashFloat(this.left, Float.hashCode(this.top) * 0x1F, 0x1F), 0x1F), 0x1F);
    }
}
