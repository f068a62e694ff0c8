/*
 * Value key for a view built from two ids, flags, two offsets, an optional float transform and a
 * StyleKind. equals compares the longs directly, the offsets through OffsetValues.areEqual and the
 * style by reference. hashCode folds each field with multiplier 31, through HashCodes.mix for the
 * longs.
 */
package unnamed;

import java.util.Arrays;

public final class ViewKey {

    public final long ownerId;
    public final long layerId;
    public final long flags;
    public final long startOffset;
    public final long endOffset;
    public final float[] transform;
    public final StyleKind style;

    /**
     * Parameter order puts startOffset and endOffset before flags, which differs from the order
     * the fields are declared in.
     */
    public ViewKey(long ownerId, long layerId, long startOffset, long endOffset, long flags, float[] transform, StyleKind style) {
        this.ownerId = ownerId;
        this.layerId = layerId;
        this.flags = flags;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.transform = transform;
        this.style = style;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // An exact class match is required, so null or any other type returns false before the
        // cast.
        if (object == null || ViewKey.class != object.getClass()) return false;
        ViewKey viewKey = (ViewKey) object;
        // Transforms match only when both are absent or both are the same array instance.
        boolean sameTransform;
        if (this.transform == null) {
            sameTransform = viewKey.transform == null;
        } else {
            sameTransform = viewKey.transform != null && this.transform.equals(viewKey.transform);
        }
        return this.ownerId == viewKey.ownerId
                && this.layerId == viewKey.layerId
                && this.flags == viewKey.flags
                && OffsetValues.areEqual(this.startOffset, viewKey.startOffset)
                && OffsetValues.areEqual(this.endOffset, viewKey.endOffset)
                && sameTransform
                && style == viewKey.style;
    }

    @Override
    public final int hashCode() {
        // ownerId's hash times 31 seeds the fold; for example, ownerId 1 gives 31.
        int result = Long.hashCode(this.ownerId) * 31;
        result = HashCodes.mix(result, 31, this.layerId);
        result = HashCodes.mix(result, 31, this.flags);
        result = HashCodes.mix(result, 31, this.startOffset);
        result = HashCodes.mix(result, 31, this.endOffset);
        // The transform is hashed by its contents with Arrays.hashCode, and a null transform adds
        // 0 before the multiply by 31.
        result = (result + (this.transform != null ? Arrays.hashCode(this.transform) : 0)) * 31;
        // style is dereferenced here, so hashCode needs a non-null style.
        result = style.hashCode() + result;
        return result;
    }

}
