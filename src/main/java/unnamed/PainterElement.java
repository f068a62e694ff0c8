/*
 * Describes a painter modifier whose intrinsic sizing flag and content scale are fixed, and
 * creates or updates the PainterModifierNode that does the work. equals and hashCode cover the
 * four varying inputs: painter, alignment, alpha and color filter. bind rewrites every node field
 * and always invalidates drawing, but invalidates layout only when sizing may change.
 */
package unnamed;

final class PainterElement extends ModifierElement {
    public final ImagePainter painter;
    public final LongCombiner alignment;
    public final float alpha;
    public final ColorTint colorFilter;

    @Override
    public final ModifierNode createState() {
        PainterModifierNode output = new PainterModifierNode();
        output.painter = painter;
        output.sizeToIntrinsics = true;
        output.alignment = alignment;
        output.contentScale = ContentScaling.INSTANCE;
        output.alpha = alpha;
        output.colorFilter = colorFilter;
        return output;
    }

    @Override
    public boolean equals(Object input) {
        // alpha uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        return this == input || (input instanceof PainterElement && 
            Equality.same(painter, ((PainterElement) input).painter) && 
            Equality.same(alignment, ((PainterElement) input).alignment) && 
            Float.compare(alpha, ((PainterElement) input).alpha) == 0 && 
            Equality.same(colorFilter, ((PainterElement) input).colorFilter));
    }

    @Override
    public int hashCode() {
        int v = HashUtils.hash(painter.hashCode() * 31, 31, true);
        int v1 = (v + alignment.hashCode()) * 31;
        int v2 = (v1 + ContentScaling.INSTANCE.hashCode()) * 31;
        v2 = StringFormat.hashFloat(alpha, v2, 31);
        return v2 + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public String toString() {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=" + true + 
            ", alignment=" + alignment + ", contentScale=" + ContentScaling.INSTANCE + 
            ", alpha=" + alpha + ", colorFilter=" + colorFilter + ')';
    }

    @Override
    public void bind(ModifierNode input) {
        PainterModifierNode node = (PainterModifierNode) input;
        boolean v = node.sizeToIntrinsics;
        // Must run before node.painter is overwritten: it is true only when the node already sized
        // to intrinsics and the old and new painters report the same intrinsic size.
        boolean v1 = v && SizeUtils.sameSize(node.painter.getIntrinsicSize(), painter.getIntrinsicSize()) ? true : false;
        node.painter = painter;
        node.sizeToIntrinsics = true;
        node.alignment = alignment;
        node.contentScale = ContentScaling.INSTANCE;
        node.alpha = alpha;
        node.colorFilter = colorFilter;
        // the intrinsic size changed, so layout has to be redone
        if (!v1) {
            NodeInvalidator.invalidateLayout(node);
        }
        // Drawing is invalidated on every bind, even when nothing changed.
        ListBuilder.invalidateDraw(node);
    }

    public PainterElement(ImagePainter painter, LongCombiner alignment, float alpha, ColorTint colorFilter) {
        super();
        this.painter = painter;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }
}
