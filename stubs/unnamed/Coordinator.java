// Stand-in for Compose UI's NodeCoordinator: one measured, placed box in a layout node's chain.
// Each layout modifier node has one (the outermost first); the inner coordinator measures the
// node's children with its measure policy. A coordinator is the measure scope of what it measures,
// the placeable its parent places and the coordinates its nodes see.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Coordinator extends MeasuredNode implements StreamReader, ChildMeasurable, MeasurableItem, MeasurableChild, Coordinates, MeasureContext,
        HeightReader, LayoutMeasureScope, o21 {
    public final Frame layoutNode;
    /** The next coordinator inward (null for the inner one). */
    public Coordinator wrapped;
    /** The next coordinator outward; for a node's outermost, the parent node's inner coordinator. */
    public Coordinator wrappedBy;
    /** Same as wrappedBy (the name the placement code reads). */
    public Coordinator parent;
    /** Packed IntSize of the last measure result. */
    public long measuredSize;
    /** Packed IntOffset of this box in wrappedBy's space. */
    public long position;
    public float zIndex;
    public boolean placingForAlignment;
    public boolean placementSuppressed;
    public boolean placed;
    public MeasureOutcome measureResult;
    /** Draw and pointer nodes whose box this is, outermost first. */
    public final List<ModifierNode> nodes = new ArrayList<>();
    private final AlignmentLines alignmentOwner;
    /** This box's lookahead delegate: null, since this host runs no lookahead pass. */
    public LookaheadPart lookahead;
    /** The scope the placement blocks of this box run in. */
    public final PlacementScope placement = new Scope(this);

    protected Coordinator(Frame node) {
        this.layoutNode = node;
        this.alignmentOwner = new AlignmentLines(this);
    }

    /** Links this coordinator inside outer. */
    final void setWrappedBy(Coordinator outer) {
        wrappedBy = outer;
        parent = outer;
    }

    // ---- measure ----

    @Override
    public abstract Series measure(long constraints);

    public final void recordConstraints(long constraints) {
        setMeasurementConstraints(constraints);
    }

    public final void setMeasureResult(MeasureOutcome result) {
        measureResult = result;
        setMeasuredSize(result.getWidth(), result.getHeight());
        measuredSize = IntSizes.pack(measuredWidth, measuredHeight);
    }

    /** Called after a measure of this coordinator completed. */
    public void onMeasured() {
        for (ModifierNode node : nodes) {
            if (node instanceof DrawModifierNode) {
                ((DrawModifierNode) node).onMeasureResultChanged();
            }
        }
    }

    public void ensureDelegate() {
    }

    public LayoutDelegate getDelegate() {
        return null;
    }

    /** The innermost modifier node whose box this is, or null. */
    public ModifierNode getModifier() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    @Override
    public Object parentData() {
        return layoutNode.parentData();
    }

    public AlignmentLines getAlignmentOwner() {
        return alignmentOwner;
    }

    /** Position of an alignment line in this box, or Integer.MIN_VALUE. */
    public int getAlignmentLine(Object line) {
        return LayoutHelpers.alignmentLinePosition(this, line);
    }

    @Override
    public Map<Object, Integer> getAlignmentLines() {
        return measureResult == null ? java.util.Collections.emptyMap() : measureResult.getAlignmentLines();
    }

    // ---- MeasureScope ----

    @Override
    public float getDensity() {
        return layoutNode.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.getDensity().getFontScale();
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutNode.getLayoutDirection();
    }

    // ---- placement ----

    @Override
    public final void placeAt(int x, int y, float zIndex) {
        drawWithLayer(IntOffsets.pack(x, y), zIndex, null);
    }

    /** Compose's placeAt(position, zIndex, layerBlock): places this box, then its content. */
    public void drawWithLayer(long position, float zIndex, ValueCallback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        if (!placementSuppressed) {
            onPlaced();
        }
    }

    public final void placeSelf(long position, float zIndex, ValueCallback layerBlock) {
        // A size coerced away from the measured size is centred, as Compose does.
        this.position = IntOffsets.pack(IntOffsets.x(position) + apparentOffsetX(), IntOffsets.y(position) + apparentOffsetY());
        this.zIndex = zIndex;
        this.placed = true;
        if (this == layoutNode.outerCoordinator) {
            layoutNode.onPlaced(zIndex, layerBlock);
        }
    }

    /** Runs the measure result's placement block, which places what this box wraps. */
    public void onPlaced() {
        if (measureResult != null) {
            measureResult.placeChildren(new Scope(this));
        }
    }

    /** The scope a placement block runs in: places children inside coordinator. */
    static final class Scope extends PlacementScope {
        final Coordinator coordinator;

        Scope(Coordinator coordinator) {
            this.coordinator = coordinator;
        }

        @Override
        public int getParentWidth() {
            return coordinator.width;
        }

        @Override
        public LayoutDirection2 getParentLayoutDirection() {
            return coordinator.getLayoutDirection();
        }

        public Coordinates getCoordinates() {
            return coordinator;
        }
    }

    // ---- Coordinates ----

    @Override
    public long size() {
        return IntSizes.pack(width, height);
    }

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    @Override
    public Coordinates getParentCoordinates() {
        return wrappedBy;
    }

    // ---- the same coordinates as the app reads them (LayoutCoordinates under the name StreamReader) ----

    /** parentLayoutCoordinates: the box this one is placed in, null at the root. */
    @Override
    public StreamReader duplicate() {
        return wrappedBy;
    }

    /** size, packed (width in the upper 32 bits, height in the lower). */
    @Override
    public long position() {
        return size();
    }

    /** isAttached. */
    @Override
    public boolean hasMore() {
        return isAttached();
    }

    /** localBoundingBoxOf(source, clipBounds): the source box's bounds in this box's space (nothing here clips). */
    @Override
    public Point2 openStream(StreamReader source, boolean clipBounds) {
        Coordinator from = (Coordinator) source;
        int[] mine = rootPosition();
        int[] theirs = from.rootPosition();
        float left = theirs[0] - mine[0];
        float top = theirs[1] - mine[1];
        return new Point2(left, top, left + from.width, top + from.height);
    }

    /** localToWindow. */
    @Override
    public long seekTo(long local) {
        return toWindowOffset(local);
    }

    /** localToRoot. */
    @Override
    public long readLong(long local) {
        return toRootOffset(local);
    }

    /** windowToLocal. */
    @Override
    public long peekLong(long window) {
        long origin = toWindowOffset(0L);
        return offset(offsetX(window) - offsetX(origin), offsetY(window) - offsetY(origin));
    }

    /** localToScreen: the window is the screen here. */
    @Override
    public long skip(long local) {
        return toWindowOffset(local);
    }

    /** screenToLocal. */
    @Override
    public long writeLong(long screen) {
        return peekLong(screen);
    }

    /** transformToScreen(matrix): a 4x4 column-major matrix, the translation to the window (boxes here are not scaled or turned). */
    @Override
    public void readFloats(float[] matrix) {
        long origin = toWindowOffset(0L);
        setTranslation(matrix, offsetX(origin), offsetY(origin));
    }

    /** transformFrom(source, matrix): the translation from the source box's space to this one's. */
    @Override
    public void copyFloatsFrom(StreamReader source, float[] matrix) {
        int[] mine = rootPosition();
        int[] theirs = ((Coordinator) source).rootPosition();
        setTranslation(matrix, theirs[0] - mine[0], theirs[1] - mine[1]);
    }

    /** localPositionOf(source, offset): a point of the source box in this box's space. */
    @Override
    public long readLongFrom(StreamReader source, long offset) {
        long root = ((Coordinator) source).toRootOffset(offset);
        return fromRootOffset(root);
    }

    /** localPositionOf(source, offset, includeMotionFrameOfReference): the same, there is no motion frame here. */
    @Override
    public long transferFrom(StreamReader source, long offset) {
        return readLongFrom(source, offset);
    }

    private static void setTranslation(float[] matrix, float x, float y) {
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = 1f;
        matrix[5] = 1f;
        matrix[10] = 1f;
        matrix[15] = 1f;
        matrix[12] = x;
        matrix[13] = y;
    }

    static long offset(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float offsetX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float offsetY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** This box's top-left in the root's space, in px. */
    public final int[] rootPosition() {
        int x = 0;
        int y = 0;
        for (Coordinator c = this; c != null; c = c.wrappedBy) {
            x += IntOffsets.x(c.position);
            y += IntOffsets.y(c.position);
        }
        return new int[] {x, y};
    }

    @Override
    public long toRootOffset(long local) {
        int[] p = rootPosition();
        return offset(offsetX(local) + p[0], offsetY(local) + p[1]);
    }

    @Override
    public long fromRootOffset(long root) {
        int[] p = rootPosition();
        return offset(offsetX(root) - p[0], offsetY(root) - p[1]);
    }

    @Override
    public long toWindowOffset(long local) {
        long root = toRootOffset(local);
        AndroidComposeView owner = layoutNode.owner;
        if (owner == null) {
            return root;
        }
        int[] location = new int[2];
        owner.getLocationInWindow(location);
        return offset(offsetX(root) + location[0], offsetY(root) + location[1]);
    }

    /** Parent-space offset to this box's space. */
    public final long fromParentPosition(long parentOffset) {
        return offset(offsetX(parentOffset) - IntOffsets.x(position), offsetY(parentOffset) - IntOffsets.y(position));
    }

    // ---- drawing ----

    /** Compose-canvas form of draw: canvas must be UI2's PlatformCanvas over an android Canvas. */
    public void draw(Canvas2 canvas, DrawLayer layer) {
        draw(((PlatformCanvas) canvas).canvas);
    }

    /** Compose-canvas form of drawing what this box wraps (NodeCoordinator.performDraw). */
    public void drawWithBounds(Canvas2 canvas, DrawLayer layer) {
        drawContent(((PlatformCanvas) canvas).canvas);
    }

    public int getAlignmentLine(BaseHolder line) {
        return getAlignmentLine((Object) line);
    }

    /** Draws this box at its position on canvas (which is in wrappedBy's space). */
    public final void draw(Canvas canvas) {
        if (!placed) {
            return;
        }
        int save = canvas.save();
        canvas.translate(IntOffsets.x(position), IntOffsets.y(position));
        DrawLayer layer = this == layoutNode.outerCoordinator ? layoutNode.layer : null;
        if (layer != null) {
            layer.applyTo(canvas, width, height);
        }
        if (layer == null || layer.alpha > 0f) {
            drawNodes(canvas, 0);
        }
        canvas.restoreToCount(save);
    }

    /** Draws the draw nodes from index on, each around the rest, then the content. */
    final void drawNodes(Canvas canvas, int index) {
        for (int i = index; i < nodes.size(); i++) {
            ModifierNode node = nodes.get(i);
            if (node instanceof DrawModifierNode) {
                ((DrawModifierNode) node).draw(new DrawScopeImpl(this, canvas, i + 1));
                return;
            }
        }
        drawContent(canvas);
    }

    /** Draws what this box wraps: the next coordinator, or for the inner one the children. */
    protected void drawContent(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    /** ContentDrawScope for one draw node of a coordinator: a DrawScope over the view's canvas. */
    static final class DrawScopeImpl extends DrawContext implements ContentDrawScope {
        final Coordinator coordinator;

        DrawScopeImpl(Coordinator coordinator, Canvas canvas, int next) {
            super(new PlatformCanvas(canvas), offset(coordinator.width, coordinator.height), coordinator.getDensity(), coordinator.getFontScale(),
                    () -> coordinator.drawNodes(canvas, next));
            this.coordinator = coordinator;
        }

        public LayoutDirection2 getLayoutDirection() {
            return coordinator.getLayoutDirection();
        }
    }

    // ---- pointer input ----

    /** Whether a point in wrappedBy's space is inside this box. */
    final boolean contains(float x, float y) {
        float lx = x - IntOffsets.x(position);
        float ly = y - IntOffsets.y(position);
        return lx >= 0 && ly >= 0 && lx < width && ly < height;
    }

    /**
     * Collects the pointer-input nodes hit at (x, y) (in wrappedBy's space), outermost first, each
     * with the offset from the root to its box.
     */
    void hitTest(float x, float y, float rootX, float rootY, List<Hit> out) {
        if (!placed) {
            return;
        }
        float lx = x - IntOffsets.x(position);
        float ly = y - IntOffsets.y(position);
        float rx = rootX + IntOffsets.x(position);
        float ry = rootY + IntOffsets.y(position);
        boolean inside = lx >= 0 && ly >= 0 && lx < width && ly < height;
        if (inside) {
            for (ModifierNode node : nodes) {
                if (node instanceof GlobalPositionNode) {
                    out.add(new Hit((GlobalPositionNode) node, this, rx, ry));
                }
            }
        }
        hitTestContent(lx, ly, rx, ry, inside, out);
    }

    /** The hit-test source that looks for semantics nodes (Compose's NodeCoordinator.SemanticsSource). */
    public static final HitTestPolicy SEMANTICS_SOURCE = new SemanticsHitSource();

    /**
     * A hit test of source's kind at position (local to this box): goes inward through the chain;
     * the innermost adds the layout node's semantics nodes, then lets source test the children,
     * topmost first (each child's box is in the inner box's space).
     */
    public final void hitTest(HitTestPolicy source, long position, HitResults results, int pointerType, boolean inLayer) {
        float x = offsetX(position);
        float y = offsetY(position);
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        if (wrapped != null) {
            wrapped.hitTest(source, wrapped.fromParentPosition(position), results, pointerType, inLayer);
            return;
        }
        for (ModifierNode node : layoutNode.getNodes()) {
            if (node instanceof SemanticsModifierNode) {
                results.add(node);
            }
        }
        if (layoutNode instanceof TreeNode && !source.shouldHitTestChildren((TreeNode) layoutNode)) {
            return;
        }
        List<Frame> sorted = layoutNode.zSortedChildren();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Frame child = sorted.get(i);
            if (child instanceof TreeNode && child.outerCoordinator.placed) {
                source.writeFrame((TreeNode) child, position, results, pointerType, inLayer);
            }
        }
    }

    protected void hitTestContent(float x, float y, float rootX, float rootY, boolean inside, List<Hit> out) {
        if (wrapped != null) {
            wrapped.hitTest(x, y, rootX, rootY, out);
        }
    }

    /** A pointer-input node that was hit and where its box is. */
    static final class Hit {
        final GlobalPositionNode node;
        final Coordinator coordinator;
        final float rootX;
        final float rootY;

        Hit(GlobalPositionNode node, Coordinator coordinator, float rootX, float rootY) {
            this.node = node;
            this.coordinator = coordinator;
            this.rootX = rootX;
            this.rootY = rootY;
        }
    }

    /** scope as a MeasureContext (scopes made here already are one). */
    public static MeasureContext asContext(MeasureScope scope) {
        return scope instanceof MeasureContext ? (MeasureContext) scope : new IntrinsicRequest.Scope(scope);
    }
}
