// Stand-in for Compose UI's LayoutNode: a node of the UI tree that the composer creates
// (createNode(Frame.CONSTRUCTOR)) and updates through the ComposeUiNode setters (measure policy,
// modifier, composite key hash, composition locals). It keeps its modifier's nodes, measures
// itself through its layout modifiers and measure policy, places its children, draws on an
// android.graphics.Canvas and finds the pointer-input nodes under a touch.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Frame implements ChildMeasurable, MeasurableItem, MeasurableChild, ComposeUiNode {
    /** Compose's LayoutNode.Constructor, under the names the composables use. */
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.INSTANCE;
    public static final NodeConstructor FACTORY = NodeConstructor.INSTANCE;
    public static final NodeConstructor NODE_FACTORY = NodeConstructor.INSTANCE;
    public static final NodeConstructor ROOT = NodeConstructor.INSTANCE;
    public static final NodeConstructor nodeFactory = NodeConstructor.INSTANCE;
    public static final NodeConstructor INSTANCE = NodeConstructor.INSTANCE;

    /** Measure policy of a node that got none: it cannot be measured. */
    static final MeasurePolicy ERROR_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    public Frame parent;
    private final ArrayList<Frame> children = new ArrayList<>();
    public AndroidComposeView owner;
    public MeasurePolicy measurePolicy = ERROR_POLICY;
    public Modifier2 modifier = EmptyModifier2.INSTANCE;
    public int compositeKeyHash;
    public Object compositionLocalMap;
    public Density density;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    /** Graphics layer set by the parent's placement, or null. */
    public DrawLayer layer;
    /** Lookahead root, never set here: this stand-in runs no lookahead pass. */
    public Frame lookahead;
    /** The Android view holder this node places (AndroidView), or null. */
    public ViewHost interopView;
    /**
     * A virtual node only groups children (a subcomposition's slot): its children are laid out,
     * drawn and hit as children of its nearest non-virtual ancestor.
     */
    public boolean isVirtual;

    /** The nodes of the modifier, outermost first, and the elements that made them. */
    final ArrayList<ModifierNode> nodes = new ArrayList<>();
    final ArrayList<l51> nodeElements = new ArrayList<>();
    public final Inner innerCoordinator = new Inner(this);
    public Coordinator outerCoordinator = innerCoordinator;

    boolean measurePending = true;
    boolean hasConstraints;
    long lastConstraints;
    boolean placedInParent;
    public float zIndex;
    int placeOrder;

    public Frame() {
    }

    // ---- tree ----

    public final List<Frame> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final List<Frame> childList() {
        return getChildren();
    }

    public final Frame getParent() {
        return parent;
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public final boolean isValid() {
        return owner != null || parent == null;
    }

    public final void insertAt(int index, Frame child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        child.linkToLayoutParent();
        if (owner != null) {
            child.attach(owner);
        }
        invalidateMeasure();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            Frame child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
            child.outerCoordinator.setWrappedBy(null);
        }
        invalidateMeasure();
    }

    /** Moves count children from index from to index to (to counted before the move). */
    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            Frame child = children.remove(fromIndex);
            children.add(toIndex, child);
        }
        invalidateMeasure();
    }

    /** Hooks this node's (or, if virtual, its children's) outer coordinator into the layout parent. */
    final void linkToLayoutParent() {
        if (isVirtual) {
            for (Frame child : children) {
                child.linkToLayoutParent();
            }
            return;
        }
        Frame layoutParent = parent;
        while (layoutParent != null && layoutParent.isVirtual) {
            layoutParent = layoutParent.parent;
        }
        outerCoordinator.setWrappedBy(layoutParent != null ? layoutParent.innerCoordinator : null);
    }

    /** The nearest ancestor that is not virtual. */
    public final Frame layoutParent() {
        Frame p = parent;
        while (p != null && p.isVirtual) {
            p = p.parent;
        }
        return p;
    }

    /** The children for layout: virtual children are replaced by their own (folded) children. */
    public final List<Frame> foldedChildren() {
        boolean anyVirtual = false;
        for (Frame child : children) {
            anyVirtual |= child.isVirtual;
        }
        if (!anyVirtual) {
            return getChildren();
        }
        List<Frame> out = new ArrayList<>();
        for (Frame child : children) {
            if (child.isVirtual) {
                out.addAll(child.foldedChildren());
            } else {
                out.add(child);
            }
        }
        return out;
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    final void attach(AndroidComposeView owner) {
        this.owner = owner;
        if (density == null) {
            density = owner.getComposeDensity();
        }
        for (ModifierNode node : nodes) {
            if (!node.attached) {
                node.attach(this);
            }
        }
        for (Frame child : children) {
            child.attach(owner);
        }
        if (interopView != null) {
            interopView.onOwnerChanged(owner);
        }
        owner.onAttach(this);
    }

    final void detach() {
        AndroidComposeView old = owner;
        for (Frame child : children) {
            child.detach();
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).attached) {
                nodes.get(i).detach();
            }
        }
        owner = null;
        if (interopView != null) {
            interopView.onOwnerChanged(null);
        }
        if (old != null) {
            old.onDetach(this);
        }
    }

    // ---- ComposeUiNode setters ----

    public final void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy == null ? ERROR_POLICY : policy;
            invalidateMeasure();
        }
    }

    public final void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    public final void setCompositionLocalMap(Object locals) {
        compositionLocalMap = locals;
    }

    public final void setLocals(Object locals) {
        setCompositionLocalMap(locals);
    }

    // The setters under the names RT's ComposeUiNode setter lambdas call.
    @Override
    public final void applyMeasurePolicy(Object measurePolicy) {
        setMeasurePolicy((MeasurePolicy) measurePolicy);
    }

    @Override
    public final void applyCompositionLocalMap(Object locals) {
        setCompositionLocalMap(locals);
    }

    @Override
    public final void applyCompositeKeyHash(int hash) {
        setCompositeKeyHash(hash);
    }

    @Override
    public final void applyModifier(Object modifier) {
        setModifier((Modifier2) modifier);
    }

    public final void setDensity(Density density) {
        if (density != null && density != this.density) {
            this.density = density;
            invalidateMeasure();
        }
    }

    public final void setLayoutDirection(LayoutDirection2 direction) {
        if (direction != null && direction != layoutDirection) {
            layoutDirection = direction;
            invalidateMeasure();
        }
    }

    /**
     * Updates the node chain to the new modifier: a node is kept (and re-bound) where the element at
     * its place has the same class, otherwise nodes are detached and created anew.
     */
    /**
     * A failure in work done for this node (a snapshot-observer callback): there is no recovery
     * here, so it is rethrown as it is (unchecked) or wrapped.
     */
    public final void handleError(Throwable failure) {
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw new IllegalStateException(failure);
    }

    /**
     * A view holder's onModifierChanged: the node takes the given modifier (the view's own modifier
     * with the holder's core modifier already appended by the caller).
     */
    public final void append(Modifier2 modifier) {
        setModifier(modifier);
    }

    public final void setModifier(Modifier2 modifier) {
        if (modifier == null) {
            modifier = EmptyModifier2.INSTANCE;
        }
        if (modifier.equals(this.modifier) && !nodes.isEmpty()) {
            return;
        }
        this.modifier = modifier;
        List<l51> elements = new ArrayList<>();
        for (Modifier2 element : Modifier2.elements(modifier)) {
            if (element instanceof l51) {
                elements.add((l51) element);
            }
        }
        ArrayList<ModifierNode> newNodes = new ArrayList<>(elements.size());
        int same = 0;
        while (same < elements.size() && same < nodeElements.size()
                && elements.get(same).getClass() == nodeElements.get(same).getClass()) {
            same++;
        }
        for (int i = 0; i < same; i++) {
            ModifierNode node = nodes.get(i);
            l51 element = elements.get(i);
            if (!element.equals(nodeElements.get(i))) {
                element.bind(node);
            }
            node.element = element;
            newNodes.add(node);
        }
        for (int i = nodes.size() - 1; i >= same; i--) {
            ModifierNode node = nodes.get(i);
            if (node.attached) {
                node.detach();
            }
        }
        for (int i = same; i < elements.size(); i++) {
            ModifierNode node = elements.get(i).createState();
            node.element = elements.get(i);
            newNodes.add(node);
        }
        nodes.clear();
        nodes.addAll(newNodes);
        nodeElements.clear();
        nodeElements.addAll(elements);
        rebuildCoordinators();
        if (owner != null) {
            for (ModifierNode node : nodes) {
                if (!node.attached) {
                    node.attach(this);
                }
            }
        }
        invalidateMeasure();
    }

    /** One coordinator per layout node in the chain; every other node belongs to the next one in. */
    private void rebuildCoordinators() {
        Coordinator outerParent = outerCoordinator.wrappedBy;
        List<Coordinator> chain = new ArrayList<>();
        List<ModifierNode> pending = new ArrayList<>();
        innerCoordinator.nodes.clear();
        ModifierNode previous = null;
        for (ModifierNode node : nodes) {
            node.parent = previous;
            node.child = null;
            if (previous != null) {
                previous.child = node;
            }
            previous = node;
            pending.add(node);
            if (node instanceof LayoutAwareNode) {
                Coordinator c = new LayoutCoordinator(this, (LayoutAwareNode) node);
                c.nodes.addAll(pending);
                pending.clear();
                chain.add(c);
            }
        }
        innerCoordinator.nodes.addAll(pending);
        chain.add(innerCoordinator);
        for (int i = 0; i < chain.size() - 1; i++) {
            chain.get(i).wrapped = chain.get(i + 1);
            chain.get(i + 1).setWrappedBy(chain.get(i));
        }
        outerCoordinator = chain.get(0);
        outerCoordinator.setWrappedBy(outerParent);
        onCoordinatorsRebuilt();
    }

    /** Called after the coordinator chain was rebuilt for a new modifier (outerCoordinator is current). */
    protected void onCoordinatorsRebuilt() {
    }

    public final List<ModifierNode> getNodes() {
        return Collections.unmodifiableList(nodes);
    }

    /** Folds the parent data nodes, innermost first, as Compose's parentData does. */
    public final Object parentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof ParentDataModifierNode) {
                data = ((ParentDataModifierNode) node).modifyParentData(getDensity(), data);
            }
        }
        return data;
    }

    public final Density getDensity() {
        if (density != null) {
            return density;
        }
        return parent != null ? parent.getDensity() : DEFAULT_DENSITY;
    }

    static final Density DEFAULT_DENSITY = new Density() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    public final LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }

    // ---- invalidation ----

    /** Marks this node and its ancestors for remeasure and asks the owner for a layout pass. */
    public final void invalidateMeasure() {
        measurePending = true;
        // A virtual node (a subcomposition's slot) is never measured itself, so it stays pending:
        // the marking goes on through it to the nodes that measure its children.
        for (Frame f = parent; f != null && (f.isVirtual || !f.measurePending); f = f.parent) {
            f.measurePending = true;
        }
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public final void invalidateMeasure(boolean force) {
        invalidateMeasure();
    }

    public final void invalidateLayout() {
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public final void invalidateLayout(boolean force) {
        invalidateLayout();
    }

    /**
     * LayoutNode.requestRemeasure$default as the R8 callers spell it: node is marked for
     * remeasure (mask: which of the optional arguments were left out; this stand-in has no others).
     */
    public static void scheduleMeasure(Frame node, boolean forceRequest, int mask) {
        node.invalidateMeasure(forceRequest);
    }

    /** LayoutNode.requestRelayout$default: node is laid out again on the next pass. */
    public static void scheduleLayout(Frame node, boolean forceRequest, int mask) {
        node.invalidateLayout(forceRequest);
    }

    public final void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public final void invalidateSubtree() {
        invalidateMeasure();
        for (Frame child : children) {
            child.invalidateSubtree();
        }
    }

    // ---- measure and place ----

    public final List<Frame> childMeasurables() {
        return foldedChildren();
    }

    /** Measures this node under constraints; a node already measured under them is not remeasured. */
    @Override
    public final Series measure(long constraints) {
        if (measurePending || !hasConstraints || lastConstraints != constraints) {
            lastConstraints = constraints;
            hasConstraints = true;
            measurePending = false;
            outerCoordinator.measure(constraints);
        }
        return outerCoordinator;
    }

    /** Measures again under the last constraints, if it was measured before and is pending. */
    public final boolean remeasure() {
        if (!hasConstraints) {
            return false;
        }
        boolean changed = measurePending;
        long oldSize = outerCoordinator.size();
        measure(lastConstraints);
        return changed && outerCoordinator.size() != oldSize;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return outerCoordinator.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return outerCoordinator.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return outerCoordinator.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return outerCoordinator.maxIntrinsicHeight(width);
    }

    final void onPlaced(float zIndex, ValueCallback layerBlock) {
        this.zIndex = zIndex;
        this.placedInParent = true;
        Frame layoutParent = layoutParent();
        if (layoutParent != null) {
            placeOrder = layoutParent.nextPlaceOrder++;
        }
        if (layerBlock != null) {
            if (layer == null) {
                layer = new DrawLayer();
            }
            layerBlock.invoke(layer);
        } else {
            layer = null;
        }
    }

    int nextPlaceOrder;

    public final boolean isPlaced() {
        return placedInParent;
    }

    public final int getWidth() {
        return outerCoordinator.width;
    }

    public final int getHeight() {
        return outerCoordinator.height;
    }

    public final Coordinates getCoordinates() {
        return innerCoordinator;
    }

    // ---- drawing and hit testing ----

    /** Draws the node at its place (canvas in the parent's inner space). */
    public final void draw(Canvas canvas) {
        outerCoordinator.draw(canvas);
    }

    /** Whether this is a popup's node (Popups): drawn and hit over every other node, as a popup window is. */
    final boolean isPopup() {
        return measurePolicy instanceof Popups.Policy;
    }

    /** The popups' nodes under this one, in drawing order (one inside another after it). */
    final void collectPopups(List<Frame> out) {
        for (Frame child : zSortedChildren()) {
            if (child.isPopup()) {
                out.add(child);
            }
            child.collectPopups(out);
        }
    }

    /** Children in drawing order: by zIndex, then by the order they were placed. */
    final List<Frame> zSortedChildren() {
        ArrayList<Frame> sorted = new ArrayList<>(foldedChildren());
        sorted.sort((a, b) -> a.zIndex != b.zIndex ? Float.compare(a.zIndex, b.zIndex) : Integer.compare(a.placeOrder, b.placeOrder));
        return sorted;
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size() + " measurePolicy: " + measurePolicy;
    }

    /** The coordinator that measures the children with the measure policy. */
    public static final class Inner extends Coordinator {
        Inner(Frame node) {
            super(node);
        }

        @Override
        public Series measure(long constraints) {
            recordConstraints(constraints);
            for (Frame child : layoutNode.foldedChildren()) {
                child.placedInParent = false;
            }
            setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints));
            onMeasured();
            return this;
        }

        @Override
        public void onPlaced() {
            layoutNode.nextPlaceOrder = 0;
            for (Frame child : layoutNode.foldedChildren()) {
                child.placedInParent = false;
                child.outerCoordinator.placed = false;
            }
            super.onPlaced();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return layoutNode.measurePolicy.minIntrinsicWidth(this, layoutNode.childMeasurables(), height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layoutNode.measurePolicy.maxIntrinsicWidth(this, layoutNode.childMeasurables(), height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layoutNode.measurePolicy.minIntrinsicHeight(this, layoutNode.childMeasurables(), width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layoutNode.measurePolicy.maxIntrinsicHeight(this, layoutNode.childMeasurables(), width);
        }

        @Override
        protected void drawContent(Canvas canvas) {
            for (Frame child : layoutNode.zSortedChildren()) {
                // Popups are drawn after the whole tree (AndroidComposeView).
                if (!child.isPopup()) {
                    child.draw(canvas);
                }
            }
        }

        @Override
        protected void hitTestContent(float x, float y, float rootX, float rootY, boolean inside, List<Hit> out) {
            // Children on top (drawn last) are tried first; the first child with a pointer-input
            // node under the point takes it (siblings do not share a pointer), otherwise the next
            // child is tried. Nothing clips, so children outside their parent are hit too.
            List<Frame> sorted = layoutNode.zSortedChildren();
            for (int i = sorted.size() - 1; i >= 0; i--) {
                Frame child = sorted.get(i);
                // Popups are hit before the whole tree (AndroidComposeView).
                if (!child.outerCoordinator.placed || child.isPopup()) {
                    continue;
                }
                List<Hit> hits = new ArrayList<>();
                child.outerCoordinator.hitTest(x, y, rootX, rootY, hits);
                if (!hits.isEmpty()) {
                    out.addAll(hits);
                    return;
                }
            }
        }
    }

    /** The coordinator of one layout modifier node. */
    static final class LayoutCoordinator extends Coordinator {
        final LayoutAwareNode layoutModifier;

        LayoutCoordinator(Frame node, LayoutAwareNode layoutModifier) {
            super(node);
            this.layoutModifier = layoutModifier;
        }

        @Override
        public Series measure(long constraints) {
            recordConstraints(constraints);
            setMeasureResult(layoutModifier.measure(this, wrapped, constraints));
            onMeasured();
            return this;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return layoutModifier.minIntrinsicWidth(this, wrapped, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layoutModifier.maxIntrinsicWidth(this, wrapped, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layoutModifier.minIntrinsicHeight(this, wrapped, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layoutModifier.maxIntrinsicHeight(this, wrapped, width);
        }

        @Override
        public void drawWithLayer(long position, float zIndex, ValueCallback layerBlock) {
            super.drawWithLayer(position, zIndex, layerBlock);
            getAlignmentOwner().update();
        }
    }
}
