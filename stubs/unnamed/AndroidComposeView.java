// Stand-in for Compose UI's AndroidComposeView: the Android view that owns a layout-node tree. It
// measures the root with the view's MeasureSpecs, places it, draws it on the view's
// android.graphics.Canvas and turns MotionEvents into pointer frames for the pointer-input nodes
// under them. State read while measuring or drawing is observed: a change asks for a new layout
// or a redraw.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;

public class AndroidComposeView extends ViewGroup {
    public final Frame root;
    /** Asks for a new layout when the window insets the rulers provide change. */
    public final Invalidator insets = new Invalidator(this::requestLayout);
    private Density density;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SnapshotStateObserver snapshotObserver;
    private boolean observerStarted;
    private CoroutineContext coroutineContext;
    public boolean showLayoutBounds;
    /** Key listeners added by addKeyHandler, asked after the key-input nodes. */
    private final List<ValueCallback> keyHandlers = new ArrayList<>();
    private FocusManager focusOwner;

    // Pointer state: the hit path of each pointer that is down, and its last position and time.
    private final Map<Long, List<Coordinator.Hit>> hitPaths = new HashMap<>();
    private final Map<Long, float[]> lastPositions = new HashMap<>();
    private final Map<Long, Long> lastTimes = new HashMap<>();

    public AndroidComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        final float d = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        density = new Density() {
            @Override
            public float getDensity() {
                return d;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
        snapshotObserver = new SnapshotStateObserver(command -> {
            if (Looper.myLooper() == handler.getLooper()) {
                command.invoke();
            } else {
                handler.post(command::invoke);
            }
            return kotlin.Unit.INSTANCE;
        });
        root = new TreeNode();
        root.density = density;
        root.setMeasurePolicy(RootMeasurePolicy.INSTANCE);
        focusOwner = new FocusManager(root);
        root.attach(this);
    }

    /** The density layout nodes measure with. */
    public final Density getComposeDensity() {
        return density;
    }

    public final Density getDensity() {
        return density;
    }

    public final Frame getRoot() {
        return root;
    }

    public final LayoutDirection2 getComposeLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
    }

    public final SnapshotStateObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    private final ViewsHandler viewsHandler = new ViewsHandler();

    /** Compose's AndroidViewsHandler as the interop code reads it: holder <-> node maps. */
    public final ViewsHandler getAndroidViewsHandler$ui() {
        return viewsHandler;
    }

    /** The AndroidView holders of this owner and their layout nodes; addView adds a holder as a child. */
    public final class ViewsHandler {
        private final Map<Object, Frame> holderToLayoutNode = new HashMap<>();
        private final Map<Frame, Object> layoutNodeToHolder = new HashMap<>();

        public Map<Object, Frame> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        public Map<Frame, Object> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        public void addView(View view) {
            if (view.getParent() == null) {
                AndroidComposeView.this.addView(view);
            }
        }
    }

    public final FocusManager getFocusOwner() {
        return focusOwner;
    }

    public final boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    /** Context for coroutines of this tree (modifier nodes, effects): main thread plus frame clock. */
    public final CoroutineContext coroutineContext() {
        if (coroutineContext == null) {
            coroutineContext = ChoreographerDispatcher.mainContext();
        }
        return coroutineContext;
    }

    // ---- tree callbacks ----

    void onAttach(Frame node) {
        requestLayout();
        invalidate();
    }

    void onDetach(Frame node) {
        snapshotObserver.clear(node);
        requestLayout();
        invalidate();
    }

    void onRequestMeasure(Frame node) {
        requestLayout();
        invalidate();
    }

    /** After the composition applied changes: lay out again if anything asked for it. */
    void onEndApplyChanges() {
        if (root.measurePending) {
            requestLayout();
        }
        invalidate();
    }

    // ---- measure, layout, draw ----

    private static int constraintFor(int spec, boolean max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return max ? size : 0;
        }
        return max ? Constraints.Infinity : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!observerStarted) {
            snapshotObserver.start();
            observerStarted = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observerStarted) {
            snapshotObserver.stop();
            snapshotObserver.clear();
            observerStarted = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.create(constraintFor(widthMeasureSpec, false), constraintFor(widthMeasureSpec, true),
                constraintFor(heightMeasureSpec, false), constraintFor(heightMeasureSpec, true));
        root.setLayoutDirection(getComposeLayoutDirection());
        observe(() -> root.measure(constraints), this::onMeasureStateChanged);
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measureAndLayout();
    }

    /** Remeasures what is pending and places the whole tree. */
    public final void measureAndLayout() {
        if (!root.hasConstraints) {
            return;
        }
        observe(() -> {
            root.measure(root.lastConstraints);
            root.outerCoordinator.placeAt(0, 0, 0f);
        }, this::onMeasureStateChanged);
        // Android views of AndroidView nodes go where their nodes were placed.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewHost) {
                ((ViewHost) child).layoutAtNode();
            }
        }
    }

    private void observe(Runnable block, Runnable onChanged) {
        snapshotObserver.observeReads(this, ignored -> {
            onChanged.run();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            block.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    private void onMeasureStateChanged() {
        root.invalidateSubtree();
        requestLayout();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (root.measurePending && root.hasConstraints) {
            measureAndLayout();
        }
        // Android views (AndroidView) are drawn first, the layout nodes over them.
        super.dispatchDraw(canvas);
        snapshotObserver.observeReads(canvas, ignored -> {
            invalidate();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            root.draw(canvas);
            // Popups over everything, as their own windows are.
            for (Frame popup : popups()) {
                long origin = popup.outerCoordinator.wrappedBy.toRootOffset(0L);
                int saved = canvas.save();
                canvas.translate(PackedPoint.getX(origin), PackedPoint.getY(origin));
                popup.draw(canvas);
                canvas.restoreToCount(saved);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The popups' nodes that are placed, in drawing order. */
    private List<Frame> popups() {
        List<Frame> all = new ArrayList<>();
        root.collectPopups(all);
        all.removeIf(p -> p.outerCoordinator.wrappedBy == null || !p.outerCoordinator.placed);
        return all;
    }

    // ---- pointer input ----

    /** The Android child view a gesture that no pointer node took goes to, or null. */
    private View interopTarget;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (root.measurePending && root.hasConstraints) {
            measureAndLayout();
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            interopTarget = null;
        }
        if (interopTarget != null) {
            boolean handled = dispatchToInterop(event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                interopTarget = null;
            }
            return handled;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            cancelPointers();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            long id = event.getPointerId(index);
            List<Coordinator.Hit> hits = new ArrayList<>();
            // The popups on top are tried first, then the tree under them.
            List<Frame> popups = popups();
            for (int i = popups.size() - 1; i >= 0 && hits.isEmpty(); i--) {
                long origin = popups.get(i).outerCoordinator.wrappedBy.toRootOffset(0L);
                float ox = PackedPoint.getX(origin);
                float oy = PackedPoint.getY(origin);
                popups.get(i).outerCoordinator.hitTest(event.getX(index) - ox, event.getY(index) - oy, ox, oy, hits);
            }
            if (hits.isEmpty()) {
                root.outerCoordinator.hitTest(event.getX(index), event.getY(index), 0f, 0f, hits);
            }
            // Pointer nodes only on the layouts that hold the embedded view (its ancestors) don't
            // keep it from the view: the view takes the gesture first and consumes it, as the
            // interop filter on its layout node does.
            if (action == MotionEvent.ACTION_DOWN && (hits.isEmpty() || onlyAncestorsOf(hits, interopViewAt(event.getX(), event.getY())))) {
                View target = interopViewAt(event.getX(), event.getY());
                if (target != null) {
                    interopTarget = target;
                    return dispatchToInterop(event);
                }
            }
            hitPaths.put(id, hits);
        }
        boolean handled = dispatchFrame(event, action);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            long id = event.getPointerId(event.getActionIndex());
            hitPaths.remove(id);
            lastPositions.remove(id);
            lastTimes.remove(id);
        }
        return handled || action == MotionEvent.ACTION_DOWN;
    }

    /**
     * A mouse button's press or release goes where the touches of its gesture go: to the embedded
     * view that took the button's down (the interop filter's view), else nowhere; the layout nodes
     * read the buttons from the touches.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_BUTTON_PRESS && action != MotionEvent.ACTION_BUTTON_RELEASE) {
            return super.dispatchGenericMotionEvent(event);
        }
        if (interopTarget == null) {
            return false;
        }
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(-interopTarget.getLeft(), -interopTarget.getTop());
        boolean handled = interopTarget.dispatchGenericMotionEvent(local);
        local.recycle();
        return handled;
    }

    /** Whether every hit pointer node sits on a layout node that holds the view's holder. */
    private static boolean onlyAncestorsOf(List<Coordinator.Hit> hits, View view) {
        if (!(view instanceof ViewHost)) {
            return false;
        }
        for (Coordinator.Hit hit : hits) {
            Frame owner = hit.node instanceof ModifierNode ? ((ModifierNode) hit.node).layoutNode : null;
            boolean ancestor = false;
            for (Frame f = ((ViewHost) view).layoutNode; f != null && owner != null; f = f.parent) {
                if (f == owner) {
                    ancestor = true;
                    break;
                }
            }
            if (!ancestor) {
                return false;
            }
        }
        return true;
    }

    /** The topmost AndroidView holder under (x, y). */
    private View interopViewAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private boolean dispatchToInterop(MotionEvent event) {
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(-interopTarget.getLeft(), -interopTarget.getTop());
        boolean handled = interopTarget.dispatchTouchEvent(local);
        local.recycle();
        return handled;
    }

    private void cancelPointers() {
        LinkedHashSet<GlobalPositionNode> nodes = new LinkedHashSet<>();
        for (List<Coordinator.Hit> path : hitPaths.values()) {
            for (Coordinator.Hit hit : path) {
                nodes.add(hit.node);
            }
        }
        hitPaths.clear();
        lastPositions.clear();
        lastTimes.clear();
        for (GlobalPositionNode node : nodes) {
            node.onCancelPointerInput();
        }
    }

    /** Sends one frame through the three passes to every node on the pointers' hit paths. */
    private boolean dispatchFrame(MotionEvent event, int action) {
        long time = event.getEventTime();
        int upIndex = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? 1 : upIndex >= 0 ? 2 : 3;
        // Root-space changes of every pointer in the event.
        Map<Long, PointerSample> changes = new HashMap<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            float x = event.getX(i);
            float y = event.getY(i);
            float[] previous = lastPositions.get(id);
            boolean wasDown = previous != null;
            long position = Coordinator.offset(x, y);
            long previousPosition = wasDown ? Coordinator.offset(previous[0], previous[1]) : position;
            Long previousTime = lastTimes.get(id);
            int toolType = event.getToolType(i);
            int pointerType = toolType == MotionEvent.TOOL_TYPE_FINGER ? 1 : toolType == MotionEvent.TOOL_TYPE_MOUSE ? 2
                    : toolType == MotionEvent.TOOL_TYPE_STYLUS ? 3 : toolType == MotionEvent.TOOL_TYPE_ERASER ? 4 : 0;
            changes.put(id, new PointerSample(id, time, position, i != upIndex, event.getPressure(i),
                    previousTime != null ? previousTime : time, previousPosition, wasDown, pointerType));
            lastPositions.put(id, new float[] {x, y});
            lastTimes.put(id, time);
        }
        // The nodes on any pointer's path, outermost first, and which pointers each one gets.
        List<Coordinator.Hit> order = new ArrayList<>();
        Map<GlobalPositionNode, List<Long>> pointersOf = new HashMap<>();
        for (Map.Entry<Long, List<Coordinator.Hit>> path : hitPaths.entrySet()) {
            if (!changes.containsKey(path.getKey())) {
                continue;
            }
            for (Coordinator.Hit hit : path.getValue()) {
                List<Long> ids = pointersOf.get(hit.node);
                if (ids == null) {
                    ids = new ArrayList<>();
                    pointersOf.put(hit.node, ids);
                    order.add(hit);
                }
                ids.add(path.getKey());
            }
        }
        if (order.isEmpty()) {
            return false;
        }
        Map<Long, Boolean> consumed = new HashMap<>();
        dispatchPass(order, pointersOf, changes, consumed, vi1.Initial, event, type, false);
        dispatchPass(order, pointersOf, changes, consumed, vi1.Main, event, type, true);
        dispatchPass(order, pointersOf, changes, consumed, vi1.Final, event, type, false);
        return true;
    }

    private void dispatchPass(List<Coordinator.Hit> order, Map<GlobalPositionNode, List<Long>> pointersOf,
            Map<Long, PointerSample> changes, Map<Long, Boolean> consumed, vi1 pass, MotionEvent event, int type, boolean reverse) {
        for (int k = 0; k < order.size(); k++) {
            Coordinator.Hit hit = order.get(reverse ? order.size() - 1 - k : k);
            if (!((ModifierNode) hit.node).attached) {
                continue;
            }
            List<ResultSlot> local = new ArrayList<>();
            for (Long id : pointersOf.get(hit.node)) {
                PointerSample copy = changes.get(id).translated(-hit.rootX, -hit.rootY);
                copy.consumed = Boolean.TRUE.equals(consumed.get(id));
                local.add(copy);
            }
            hit.node.onPointerEvent(new InputFrame(local, event, type), pass, hit.coordinator.size());
            for (ResultSlot change : local) {
                if (change.consumed) {
                    consumed.put(change.id, true);
                }
            }
        }
    }

    // ---- keys ----

    /** Registers a key handler: invoked with each android KeyEvent; returning Boolean.TRUE consumes it. */
    public final void addKeyHandler(ValueCallback handler) {
        keyHandlers.add(handler);
    }

    public final void removeKeyHandler(ValueCallback handler) {
        keyHandlers.remove(handler);
    }

    /**
     * Key events go to the key-input nodes from the root down to the focused layout node (all of the
     * tree's when nothing is focused): a preview pass outermost first, then the key pass innermost
     * first, then the handlers added with addKeyHandler.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        List<KeyInputNode> path = new ArrayList<>();
        Frame focused = focusOwner.focusedLayoutNode();
        if (focused != null) {
            List<Frame> chain = new ArrayList<>();
            for (Frame f = focused; f != null; f = f.parent) {
                chain.add(0, f);
            }
            for (Frame f : chain) {
                collectKeyNodes(f, path, false);
            }
        } else {
            collectKeyNodes(root, path, true);
        }
        KeyEventBox box = new KeyEventBox(event);
        for (KeyInputNode node : path) {
            if (((ModifierNode) node).attached && node.onPreKeyEvent(box)) {
                return true;
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            KeyInputNode node = path.get(i);
            if (((ModifierNode) node).attached && node.onKeyEvent(box)) {
                return true;
            }
        }
        for (int i = keyHandlers.size() - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(keyHandlers.get(i).invoke(event))) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private static void collectKeyNodes(Frame frame, List<KeyInputNode> out, boolean subtree) {
        for (ModifierNode node : frame.nodes) {
            if (node instanceof KeyInputNode) {
                out.add((KeyInputNode) node);
            }
        }
        if (subtree) {
            for (Frame child : frame.getChildren()) {
                collectKeyNodes(child, out, true);
            }
        }
    }

    /** The root's policy: children fill the incoming constraints' minimum, stacked at the top start. */
    static final class RootMeasurePolicy implements MeasurePolicy {
        static final RootMeasurePolicy INSTANCE = new RootMeasurePolicy();

        @Override
        public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            List<Series> placeables = new ArrayList<>();
            for (Object m : measurables) {
                Series p = ((Measurable) m).measure(constraints);
                placeables.add(p);
                width = Math.max(width, p.width);
                height = Math.max(height, p.height);
            }
            return scope.layout(Constraints.constrainWidth(width, constraints), Constraints.constrainHeight(height, constraints),
                    java.util.Collections.emptyMap(), new ValueCallback() {
                        @Override
                        public Object invoke(Object placement) {
                            for (Series p : placeables) {
                                ((Painter2) placement).placeRelative(p, 0, 0);
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    });
        }
    }

    /** The Kotlin static form of sendKeyEvent used by the key dispatch code. */
    public static boolean g(AndroidComposeView view, KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }
}
