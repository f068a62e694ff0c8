// Stand-in for Compose UI's PainterNode (Modifier.paint): sizes its layout from the painter's
// intrinsic size (scaled by the content scale into the constraints) when sizeToIntrinsics is set,
// and draws the painter scaled and aligned in its area, then the content.
package unnamed;

/**
 * Unlike Compose's PainterNode, this stub overrides none of the intrinsic measurements. Min and
 * max intrinsic width and height queries get whatever LayoutAwareNode gives by default, not an
 * answer worked out from the painter's intrinsic size as in Compose.
 */
public final class PainterModifierNode extends ModifierNode implements LayoutAwareNode, DrawModifierNode {
    public ImagePainter painter;
    public boolean sizeToIntrinsics;
    public LongCombiner alignment;
    public ContentScaling contentScale;
    public float alpha = 1.0f;
    public ColorTint colorFilter;

    boolean useIntrinsicSize() {
        return sizeToIntrinsics && painter.getIntrinsicSize() != PackedSize.UNSPECIFIED;
    }

    static boolean finiteWidth(long size) {
        return size != PackedSize.UNSPECIFIED && Float.isFinite(PackedSize.getWidth(size));
    }

    static boolean finiteHeight(long size) {
        return size != PackedSize.UNSPECIFIED && Float.isFinite(PackedSize.getHeight(size));
    }

    /** The painter's size scaled by the content scale to fit dstSize (packed Sizes). */
    long scaledSize(long dstSize) {
        if (!useIntrinsicSize()) {
            return dstSize;
        }
        long intrinsic = painter.getIntrinsicSize();
        float srcWidth = finiteWidth(intrinsic) ? PackedSize.getWidth(intrinsic) : PackedSize.getWidth(dstSize);
        float srcHeight = finiteHeight(intrinsic) ? PackedSize.getHeight(intrinsic) : PackedSize.getHeight(dstSize);
        long srcSize = PackedSize.of(srcWidth, srcHeight);
        if (PackedSize.getWidth(dstSize) == 0.0f || PackedSize.getHeight(dstSize) == 0.0f) {
            return PackedSize.ZERO;
        }
        long scale = contentScale.computeScaleFactor(srcSize, dstSize);
        return PackedSize.of(srcWidth * PackedPoint.getX(scale), srcHeight * PackedPoint.getY(scale));
    }

    long modifyConstraints(long c) {
        boolean bounded = Constraints.hasBoundedWidth(c) && Constraints.hasBoundedHeight(c);
        boolean fixed = Constraints.hasFixedWidth(c) && Constraints.hasFixedHeight(c);
        if (!useIntrinsicSize() && bounded || fixed) {
            return Constraints.create(Constraints.maxWidth(c), Constraints.maxWidth(c), Constraints.maxHeight(c), Constraints.maxHeight(c));
        }
        long intrinsic = painter.getIntrinsicSize();
        int intrinsicWidth = finiteWidth(intrinsic) ? Math.round(PackedSize.getWidth(intrinsic)) : Constraints.minWidth(c);
        int intrinsicHeight = finiteHeight(intrinsic) ? Math.round(PackedSize.getHeight(intrinsic)) : Constraints.minHeight(c);
        int constrainedWidth = Constraints.constrainWidth(intrinsicWidth, c);
        int constrainedHeight = Constraints.constrainHeight(intrinsicHeight, c);
        long scaled = scaledSize(PackedSize.of(constrainedWidth, constrainedHeight));
        int minWidth = Constraints.constrainWidth(Math.round(PackedSize.getWidth(scaled)), c);
        int minHeight = Constraints.constrainHeight(Math.round(PackedSize.getHeight(scaled)), c);
        return Constraints.create(minWidth, Constraints.maxWidth(c), minHeight, Constraints.maxHeight(c));
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Series placeable = measurable.measure(modifyConstraints(constraints));
        return scope.layout(placeable.width, placeable.height, new ValueCallback() {
            @Override
            public Object invoke(Object placementScope) {
                ((Painter2) placementScope).placeRelative(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public void draw(ContentDrawScope scope) {
        DrawScope drawScope = (DrawScope) scope;
        long size = drawScope.getSize();
        long intrinsic = painter.getIntrinsicSize();
        float srcWidth = finiteWidth(intrinsic) ? PackedSize.getWidth(intrinsic) : PackedSize.getWidth(size);
        float srcHeight = finiteHeight(intrinsic) ? PackedSize.getHeight(intrinsic) : PackedSize.getHeight(size);
        long srcSize = PackedSize.of(srcWidth, srcHeight);
        long scaled;
        if (PackedSize.getWidth(size) != 0.0f && PackedSize.getHeight(size) != 0.0f) {
            long scale = contentScale.computeScaleFactor(srcSize, size);
            scaled = PackedSize.of(srcWidth * PackedPoint.getX(scale), srcHeight * PackedPoint.getY(scale));
        } else {
            scaled = PackedSize.ZERO;
        }
        // The layout direction argument is null here, where Compose passes the node's layout
        // direction. An alignment that depends on direction then has no direction to mirror by in
        // right-to-left layouts.
        long aligned = alignment == null ? 0L : alignment.combine(SizeConversions.toIntSize(scaled), SizeConversions.toIntSize(size), null);
        float dx = IntPair.first(aligned);
        float dy = IntPair.second(aligned);
        Canvas2 canvas = drawScope.getCanvas();
        canvas.translate(dx, dy);
        try {
            painter.draw(drawScope, scaled, alpha, colorFilter);
        } finally {
            canvas.translate(-dx, -dy);
        }
        scope.drawContent();
    }

    @Override
    public String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha
                + ", colorFilter=" + colorFilter + ")";
    }
}
