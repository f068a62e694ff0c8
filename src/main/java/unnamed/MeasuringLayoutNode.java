/*
 * Layout coordinator that hands measuring and intrinsic-size queries to a LayoutAwareNode policy,
 * passing itself and the wrapped coordinator so the policy can work on the inner content. It keeps
 * an optional ModifierLayoutDelegate, created up front when the frame has lookahead or later
 * through ensureDelegate, which supplies cached alignment lines. Placement runs the base placement
 * and then updates alignment lines while the wrapped node temporarily carries this node's flag.
 * Drawing goes to the wrapped node and may add an outline when layout bounds are shown.
 */
package unnamed;

public final class MeasuringLayoutNode
extends Coordinator {
    public LayoutAwareNode measurePolicy;
    public ModifierLayoutDelegate delegate;
    public static final DrawStyle borderPaint;

    public MeasuringLayoutNode(Frame node, LayoutAwareNode measurePolicy) {
        super(node);
        this.measurePolicy = measurePolicy;
        this.delegate = node.lookahead != null ? new ModifierLayoutDelegate(this) : null;
        // Modifier nodes carrying flag 0x200 are rejected.
        if ((((ModifierNode)measurePolicy).node.flags & 0x200) != 0) {
            Log2.fail();
            throw null;
        }
    }

    @Override
    public final int minIntrinsicWidth(int n) {
        LayoutAwareNode policy = this.measurePolicy;
        Coordinator wrapped = this.wrapped;
        // wrapped must be non-null here: getClass() throws NullPointerException before the policy
        // runs. The same check precedes each policy call below.
        wrapped.getClass();
        return policy.minIntrinsicWidth(this, wrapped, n);
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new ModifierLayoutDelegate(this);
        }
    }

    @Override
    public final LayoutDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final int minIntrinsicHeight(int n) {
        LayoutAwareNode policy = this.measurePolicy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.minIntrinsicHeight(this, wrapped, n);
    }

    @Override
    public final ModifierNode getModifier() {
        return ((ModifierNode)this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicWidth(int n) {
        LayoutAwareNode policy = this.measurePolicy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.maxIntrinsicWidth(this, wrapped, n);
    }

    @Override
    public final MeasuredNode measure(long l) {
        // Constraints are recorded before the policy measures, and onMeasured runs after the
        // result is stored; the node itself is returned as the measured result.
        this.recordConstraints(l);
        LayoutAwareNode policy = this.measurePolicy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        this.setMeasureResult(policy.measure(this, wrapped, l));
        this.onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int n) {
        LayoutAwareNode policy = this.measurePolicy;
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        return policy.maxIntrinsicHeight(this, wrapped, n);
    }

    @Override
    public final void drawWithLayer(long l, float f, ValueCallback layerBlock) {
        this.placeSelf(l, f, layerBlock);
        if (!this.placementSuppressed) {
            this.onPlaced();
            PlaceableBase wrapped = this.wrapped;
            wrapped.getClass();
            // The wrapped node takes this node's flag while the alignment owner updates.
            boolean bl = wrapped.placingForAlignment;
            wrapped.placingForAlignment = this.placingForAlignment;
            this.getAlignmentOwner().update();
            // Restoring the saved flag keeps the wrapped node's own value outside this update.
            wrapped.placingForAlignment = bl;
        }
    }

    @Override
    public final void drawWithBounds(Canvas2 canvas, DrawLayer layer) {
        Coordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.draw(canvas, layer);
        // The outline is drawn only when the owner view shows layout bounds and this node's size
        // differs from the wrapped node's or the wrapped node sits away from offset 0.
        if (((AndroidComposeView)NodeTracker.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            Coordinator inner = this.wrapped;
            if (inner != null && (!IntSizes.equal(this.measuredSize, inner.measuredSize) || !IntOffsets.equal(inner.position, 0L))) {
                long l = this.measuredSize;
                // measuredSize packs width in the high 32 bits and height in the low 32; with the
                // half-pixel inset a 100x40 size gives a rect from (0.5, 0.5) to (99.5, 39.5), so
                // a 1-pixel stroke covers 0 to 100 by 0 to 40.
                canvas.drawRect(0.5f, 0.5f, (float)((int)(l >> 32)) - 0.5f, (float)((int)(l & 0xFFFFFFFFL)) - 0.5f, borderPaint);
            }
        }
    }

    @Override
    public final int getAlignmentLine(BaseHolder alignmentLine) {
        LayoutDelegate delegate = this.delegate;
        if (delegate != null) {
            KindCache cache = delegate.alignmentLines;
            // With a delegate only its cached lines count: a line it has not recorded yields
            // Integer.MIN_VALUE, with no fallback to the computed position.
            int n = cache.indexOf(alignmentLine);
            if (n >= 0) {
                return cache.values[n];
            }
            return Integer.MIN_VALUE;
        }
        return LayoutHelpers.alignmentLinePosition(this, alignmentLine);
    }

    public final void setMeasurePolicy(LayoutAwareNode measurePolicy) {
        // A different policy whose modifier node has flag 0x200 is refused and the current policy
        // kept; an equal policy always replaces the field.
        if (!measurePolicy.equals((Object)this.measurePolicy) && (((ModifierNode)measurePolicy).node.flags & 0x200) != 0) {
            Log2.fail();
            return;
        }
        this.measurePolicy = measurePolicy;
    }

    static {
        // Shared paint for the bounds outline, set up once with the border color, a 1-pixel stroke
        // width and style 1.
        DrawStyle paint = ThreadContextHelper.newPaint();
        int stability = ColorValue.stability;
        paint.setColor(ColorValue.BORDER);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        borderPaint = paint;
    }
}
