/*
 * Implements a single-argument mapper whose apply method branches on the byte kind given at
 * construction and treats the captured object and the argument as whatever types that branch casts
 * them to. The branches do unrelated jobs: formatting collection and map elements, merging
 * alignment lines up a coordinator chain, writing window insets into a placement scope, drawing a
 * shape border (through an offscreen bitmap for path outlines), editing drawing snapshots,
 * describing edit commands, and forwarding events or values to captured objects. The branches
 * share nothing but the two final fields. If kind and captured don't match, the first cast fails
 * with a ClassCastException. Kinds with no case of their own fall to the default branch, which
 * treats captured as a typeface resolver.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rm.parrotmetric.MainActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/** Single-argument function whose behaviour is selected by {@link #kind}. */
public final class DispatchFunction implements Mapper {
    /**
     * Selects the branch of apply. Values without a case reach the default typeface branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch works on. Its required type depends on kind, for example a
     * CollectionBase for kind 0 or a CircleEntry for kind 24.
     */
    public final Object captured;

    /**
     * Fixes the kind to 25, the edit-command description branch, and captures the command that
     * will be marked as current. The processor parameter is not stored.
     */
    public DispatchFunction(EditCommand command, EditProcessor processor) {
        this.kind = 25;
        this.captured = command;
    }

    /**
     * General constructor. Callers must pair kind with a captured object of the type that branch
     * casts to, because nothing here checks the pairing.
     */
    public DispatchFunction(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object arg) {
        // Shared return value for branches that act only through side effects.
        kotlin.Unit done = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                // Guards against self-reference when a collection is rendered. An element that is
                // the collection itself prints as a marker instead of recursing into its own
                // string form.
                return arg == (CollectionBase) this.captured ? "(this Collection)" : String.valueOf(arg);
            case 1: {
                MapBase map = (MapBase) this.captured;
                Map.Entry entry = (Map.Entry) arg;
                Object key = entry.getKey();
                // Applies the same self-reference guard to maps, separately for key and value, so
                // an entry mapping the map itself to 5 renders as "(this Map)=5".
                String keyText = key == map ? "(this Map)" : String.valueOf(key);
                StringBuilder builder = new StringBuilder(keyText).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                LocalContextNode owner = (LocalContextNode) this.captured;
                OwnerScope scope = (OwnerScope) arg;
                // Hands the scope to the node's delegate, together with the current value of a
                // composition local read at this node.
                owner.delegate.handle(scope, CompositionLocals.currentValueOf(owner, AndroidCompositionLocals_androidKt.b));
                return done;
            }
            case 3: {
                LineTracker tracker = (LineTracker) this.captured;
                LineOwner child = (LineOwner) arg;
                // A child whose order equals Integer.MAX_VALUE adds no lines.
                if (child.order() != Integer.MAX_VALUE) {
                    // Lays out the child's children first when its line map is marked dirty, so
                    // the positions read below are current.
                    if (child.lines().dirty) {
                        child.layoutChildren();
                    }
                    // Records each of the child's alignment lines at the child's own coordinator.
                    for (Map.Entry entry : (Set<Map.Entry>) child.lines().lineMap.entrySet()) {
                        tracker.addLine((AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), child.coordinator());
                    }
                    // Walk up from the child's parent coordinator to the owner's coordinator.
                    Coordinator coordinator = child.coordinator().parent;
                    // Precondition: the owner's coordinator must lie on the parent chain, because
                    // the loop ends only when it reaches that coordinator. The owner's coordinator
                    // itself is not re-added.
                    while (!coordinator.equals(tracker.owner.coordinator())) {
                        for (AlignmentKey key : (Set<AlignmentKey>) tracker.linesOf(coordinator).keySet()) {
                            // Re-adds every line known at each intermediate coordinator, using its
                            // position there, so the lines propagate through each level.
                            tracker.addLine(key, tracker.positionOf(coordinator, key), coordinator);
                        }
                        coordinator = coordinator.parent;
                    }
                }
                return done;
            }
            case 4: {
                ScopedValue scopedValue = (ScopedValue) this.captured;
                // Resolves the captured value in the supplied scope.
                return ((ValueScope) arg).resolve(scopedValue.value);
            }
            case 5: {
                InsetsModifier modifier = (InsetsModifier) this.captured;
                PlacementScope placement = (PlacementScope) arg;
                InsetsView view = modifier.view;
                // Does nothing unless the listener reports at least one active inset type.
                if (view.getInsetsListener().activeTypes.count() > 0) {
                    InsetsRule defaults = InsetsRules.defaultRule;
                    placement.placed = true;
                    LayoutHandle layoutNode = placement.node;
                    Coordinates coordinates = layoutNode.coordinates();
                    // The stored offset is replaced only when it equals this constant. The new
                    // offset is the rounded root position of the node's origin, and the size is
                    // recorded with it.
                    if (IntOffsets.isEqual(placement.offset, 9223372034707292159L)) {
                        placement.offset = Graphics.roundOffset(coordinates.toRootOffset(0L));
                        placement.size = coordinates.size();
                    }
                    // Invalidates the owner's insets before any new values are written.
                    layoutNode.owner().insets.invalidate();
                    long size = coordinates.size();
                    TypeMap entries = view.getInsetsListener().insetsByType;
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    // For each bar type, writes the type's first and second keys. The entry's two
                    // extra keys are written only while the entry reports visible.
                    for (BarType type : InsetsRules.barTypes) {
                        Object found = entries.get(type);
                        InsetsEntry entry = (InsetsEntry) found;
                        InsetsRules.apply(placement, ((BarTypeImpl) type).firstKey, entry.firstValue, width, height);
                        if ((Boolean) entry.visible.getValue()) {
                            InsetsRules.apply(placement, entry.extraKeyA, entry.extraValueA, width, height);
                            InsetsRules.apply(placement, entry.extraKeyB, entry.extraValueB, width, height);
                        }
                        InsetsRules.apply(placement, ((BarTypeImpl) type).secondKey, entry.secondValue, width, height);
                    }
                    ArraySource rects = view.getInsetsListener().rectStates;
                    // Rect states and side keys are paired by index, so the side list must hold at
                    // least as many entries as there are rect states.
                    if (rects.isNotEmpty()) {
                        SideList sides = view.getInsetsListener().sides;
                        Object[] items = rects.items;
                        int count = rects.size;
                        for (int index = 0; index < count; index++) {
                            ValueState state = (MutableValueState) items[index];
                            RectKeys keys = (RectKeys) sides.get(index);
                            Rect rect = (Rect) state.getValue();
                            // Writes each rectangle edge under its own key.
                            placement.put(keys.left(), rect.left);
                            placement.put(keys.top(), rect.top);
                            placement.put(keys.right(), rect.right);
                            placement.put(keys.bottom(), rect.bottom);
                        }
                    }
                }
                return done;
            }
            case 6:
                // Looks up the resource by the spec's id.
                return ((ResourceLookup) this.captured).get(((ResourceSpec) arg).id);
            case 7: {
                Resources resources = (Resources) this.captured;
                // Loads a style from the spec using the captured resources.
                return StyleBase.load((ResourceSpec) arg, resources);
            }
            case 8: {
                HandleState handle = (HandleState) this.captured;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                SemanticsKey key = SemanticsKeys.handleInfo;
                long position = handle.offset();
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleType type = HandleType.Cursor;
                // Publishes cursor handle info at the handle's current offset, anchored in the
                // middle, with the trailing flag set.
                receiver.set(key, new HandleInfo(type, position, anchor, true));
                return done;
            }
            // Forwards the density scope to the captured listener.
            case 9:
                ((DensityListener) this.captured).onDensityChanged((DensityScope) arg);
                return done;
            case 10: {
                ScreenModel settings = (ScreenModel) this.captured;
                String path = (String) arg;
                // A null path leaves the settings unchanged.
                if (path != null) {
                    FolderRef folder = settings.storage.resolve(path);
                    // If the storage cannot resolve the path, only a message is shown; the folder
                    // and the saved value stay as they were.
                    if (folder == null) {
                        settings.notifier.show("That folder can't be used");
                    } else {
                        settings.folder = folder;
                        // Stores the folder, saves the raw path under the "folder" key and
                        // persists it, all before reload runs.
                        settings.values.put("folder", path);
                        settings.persistFolder();
                        // Refreshes the state with the new folder's name before reload is called.
                        settings.setState(SettingsState.copy(settings.state(), null, 0, 0, 0, 0, 0, 0.0F, 0.0F, null, null, null, null, null, null,
                                null, null, false, folder.getName(), null, false, false, null, false, null, null,
                                66846719));
                        settings.reload();
                    }
                }
                return done;
            }
            case 11: {
                ActivityHolder holder = (ActivityHolder) this.captured;
                InputAction action = (InputAction) arg;
                MainActivity activity = holder.activity;
                // The action is dropped silently when there is no activity or the activity has no
                // sink.
                if (activity != null) {
                    EventSink sink = activity.eventSink;
                    if (sink != null) {
                        sink.send(action);
                    }
                }
                return done;
            }
            case 12: {
                GestureSource source = (GestureSource) this.captured;
                GestureScope scope = (GestureScope) arg;
                // Ignores the scope and returns a new dispatcher wrapping the captured source.
                // Kind 13 does the same for a target, with a different dispatch kind.
                return new GestureDispatch(source, (byte) 4);
            }
            case 13: {
                GestureTarget target = (GestureTarget) this.captured;
                GestureScope scope = (GestureScope) arg;
                return new GestureDispatch(target, (byte) 5);
            }
            case 14: {
                OutlineNode node = (OutlineNode) this.captured;
                DrawCacheScope scope = (DrawCacheScope) arg;
                float width = node.width;
                DrawHandle result;
                // Draws the border only when the scaled width is non-negative and the host's
                // smaller side is positive. Otherwise a fixed fallback draw is returned.
                if (scope.density() * width >= 0.0F && Sizes.minDimension(scope.host.size()) > 0.0F) {
                    float strokeWidth;
                    // A zero width gives a stroke of exactly 1 pixel. Any other width is
                    // multiplied by density and rounded up, so 1.5 at density 2 gives 3.
                    if (Dps.isEqual(node.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float nodeWidth = node.width;
                        strokeWidth = (float) Math.ceil(scope.density() * nodeWidth);
                    }
                    // Caps the stroke at half the smaller side, rounded up. For a 10x5 host and a
                    // stroke of 4, the cap is ceil(2.5) = 3, so min is 3.
                    float min = Math.min(strokeWidth, (float) Math.ceil(Sizes.minDimension(scope.host.size()) / 2.0F));
                    float halfStroke = min / 2.0F;
                    // Packs the half-stroke as float bits into both halves of a long. This offset
                    // lets a stroke centred on the edge of an inset shape stay inside the bounds.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // The inset size shrinks each side by the full stroke. With a 10x5 host and
                    // min 3, it is 7x2.
                    float insetWidth = Float.intBitsToFloat((int) (scope.host.size() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.host.size() & 0xffffffffL)) - min;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    // Twice the capped stroke. It decides whether to fill below and is also the
                    // stroke width drawn along path outlines.
                    float doubleStroke = min * 2.0F;
                    // The stroke covers the whole shape when it is at least half as wide as the smaller side.
                    boolean fillArea;
                    // With min 3 on a 10x5 host, 6 > 5, so the whole shape is filled.
                    if (doubleStroke > Sizes.minDimension(scope.host.size())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // Builds the outline for the host size and layout direction. Each outline
                    // class handled below gets its own drawing strategy.
                    ShapeOutline outline = node.shape.createOutline(scope.host.size(), scope.host.getLayoutDirection(), scope);
                    if (outline instanceof PathShapeOutline) {
                        BrushPaint brush = node.brush;
                        PathShapeOutline pathOutline = (PathShapeOutline) outline;
                        OutlinePath path = pathOutline.path;
                        // Filled path outlines are drawn directly with the brush.
                        if (fillArea) {
                            result = scope.onDraw(new PairDispatch(pathOutline, brush, (byte) 12));
                        } else {
                            ColorFilterSpec filter;
                            int config;
                            // With a brush, a colour filter is prepared from the brush colour at
                            // full alpha and config 1 is used. Without a brush, config 0 is used
                            // and there is no filter.
                            if (brush != null) {
                                long tinted = Colors.withAlpha(1.0F, brush.color);
                                filter = new ColorFilterSpec(5, tinted);
                                config = 1;
                            } else {
                                config = 0;
                                filter = null;
                            }
                            Bounds bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache and its path are created lazily on the node and reused
                            // across draws. Calling reset clears any previous content.
                            OutlineCache cache = node.cache;
                            if (cache == null) {
                                cache = new OutlineCache();
                                node.cache = cache;
                            }
                            OutlinePath cachePath = cache.path;
                            if (cachePath == null) {
                                cachePath = Paths.create();
                                cache.path = cachePath;
                            }
                            cachePath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // Rejects NaN bounds before they reach the Android RectF.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rect = cachePath.rect;
                            if (rect == null) {
                                rect = new RectF();
                                cachePath.rect = rect;
                            }
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = cachePath.androidPath;
                            RectF pathRect = cachePath.rect;
                            // Builds a counter-clockwise rectangle over the bounds, then combines
                            // it with the outline path using op mode 0, leaving the result in
                            // cachePath.
                            androidPath.addRect(pathRect, Paths.direction(PathDirection.CounterClockwise));
                            cachePath.op(cachePath, path, 0);
                            ImageRef imageRef = new ImageRef();
                            // The bitmap size is the bounds' width and height, each rounded up and
                            // packed with width high and height low. Bounds from 0.5 to 10.2 give
                            // a width of ceil(9.7) = 10.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            OutlineCache nodeCache = node.cache;
                            ImageBitmapImpl image = nodeCache.image;
                            CanvasImpl canvas = nodeCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int value = image.config();
                                currentConfig = new ImageConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // configMatches is 1 when the existing image's config is 0 or equals
                            // the config wanted now. It is 0 when the configs differ or there is
                            // no image.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig imageConfig;
                                if (image != null) {
                                    int value = image.config();
                                    imageConfig = new ImageConfig(value);
                                } else {
                                    imageConfig = null;
                                }
                                if (imageConfig == null || config != imageConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            reuse: {
                                // Keeps the cached bitmap and canvas when the host fits inside the
                                // bitmap and the config matches. Otherwise control falls through
                                // to allocate new ones.
                                if (image != null && canvas != null) {
                                    float hostWidth = Float.intBitsToFloat((int) (scope.host.size() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(hostWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (scope.host.size() & 0xffffffffL))
                                            > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                // Allocates a bitmap of the rounded bounds size and wraps it in a
                                // fresh canvas, replacing both cache entries.
                                image = Graphics.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                nodeCache.image = image;
                                Canvas sharedCanvas = CanvasHolder.shared;
                                canvas = new CanvasImpl();
                                Bitmap bitmap = Interop.asBitmap(image);
                                canvas.canvas = new Canvas(bitmap);
                                nodeCache.canvas = canvas;
                            }
                            OffscreenScope drawScope = nodeCache.drawScope;
                            // The offscreen draw scope is also created only once per cache.
                            if (drawScope == null) {
                                drawScope = new OffscreenScope();
                                nodeCache.drawScope = drawScope;
                            }
                            DrawTransform transform = drawScope.transform;
                            DrawParams params = drawScope.params;
                            long drawSize = SizeConversions.toSize(imageSize);
                            LayoutDir layoutDirection = scope.host.getLayoutDirection();
                            // Saves the draw parameters, then points the scope at this canvas,
                            // size, density and direction while drawing into the bitmap. The saved
                            // values are restored afterwards.
                            Density previousDensity = params.density;
                            DrawScopeBase base = drawScope;
                            LayoutDir previousDirection = params.layoutDirection;
                            CanvasType previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            canvas.save();
                            // Paints the whole bitmap area with the base colour before the outline
                            // is drawn.
                            DrawScopeBase.drawRect(base, Colors.baseColor, 0L, drawSize, null, 58);
                            // Translates by the negated bounds origin, so a path whose bounds
                            // start away from zero lands at the bitmap origin. The finally block
                            // undoes the translation even if drawing throws.
                            float dx = -left;
                            float dy = -top;
                            ((DrawHandle) transform.target).translate(dx, dy);
                            try {
                                DrawScopeBase.drawPath(base, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, null, 30), 52);
                                // Scales the combined path by one extra pixel per axis around the
                                // centre. A bitmap 100 wide gives 101/100 = 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (base.size() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (base.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (base.size() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (base.size() & 0xffffffffL));
                                long center = base.center();
                                long savedSize = transform.getSize();
                                // Applies the scale inside a save/restore pair and puts the
                                // transform size back afterwards.
                                transform.canvas().save();
                                try {
                                    ((DrawHandle) transform.target).scale(scaleX, scaleY, center);
                                    DrawScopeBase.drawPath(base, cachePath, brush, 0.0F, null, 28);
                                } finally {
                                    transform.canvas().restore();
                                    transform.setSize(savedSize);
                                }
                            } finally {
                                ((DrawHandle) transform.target).translate(-dx, -dy);
                            }
                            // Restores the canvas and the earlier draw parameters, undoing the
                            // setup above.
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // Prepares the bitmap for drawing, then hands it to the draw callback
                            // together with the bounds, size and filter.
                            image.bitmap.prepareToDraw();
                            imageRef.image = image;
                            result = scope.onDraw(new CachedOutlineDraw(bounds, imageRef, imageSize, filter));
                        }
                    } else if (outline instanceof RoundShapeOutline) {
                        BrushPaint brush = node.brush;
                        RoundedBox box = ((RoundShapeOutline) outline).roundRect;
                        // A simple rounded box is drawn directly, using its top-left radius and a
                        // stroke of width min.
                        if (RoundedBoxes.isSimple(box)) {
                            long radius = box.radiusTopLeft;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, null, 30);
                            result = scope.onDraw(new RoundOutlineDraw(fillArea, brush, radius, halfStroke, min, topLeft, insetSize, stroke));
                        } else {
                            // Other rounded boxes become a path in the node's cache. When not
                            // filling, an inner box inset by min, with every radius shrunk by min,
                            // is combined with it using op mode 0.
                            OutlineCache cache = node.cache;
                            if (cache == null) {
                                cache = new OutlineCache();
                                node.cache = cache;
                            }
                            OutlinePath cachePath = cache.path;
                            if (cachePath == null) {
                                cachePath = Paths.create();
                                cache.path = cachePath;
                            }
                            cachePath.reset();
                            OutlinePath.addRoundRect(cachePath, box);
                            if (!fillArea) {
                                OutlinePath inner = Paths.create();
                                // The inner box runs from min to width minus min on each axis. A
                                // 20x10 box with min 2 gives 2,2 to 18,8.
                                float innerRight = box.right - box.left - min;
                                float innerBottom = box.bottom - box.top - min;
                                long topLeftRadius = Radii.shrink(min, box.radiusTopLeft);
                                long topRightRadius = Radii.shrink(min, box.radiusTopRight);
                                long bottomLeftRadius = Radii.shrink(min, box.radiusBottomLeft);
                                long bottomRightRadius = Radii.shrink(min, box.radiusBottomRight);
                                OutlinePath.addRoundRect(inner, new RoundedBox(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                cachePath.op(cachePath, inner, 0);
                            }
                            result = scope.onDraw(new PairDispatch(cachePath, brush, (byte) 11));
                        }
                    } else if (outline instanceof RectShapeOutline) {
                        BrushPaint brush = node.brush;
                        // A rect outline either fills the whole host from the origin or strokes
                        // the inset rectangle, offset by half the stroke.
                        long offset = fillArea ? 0L : topLeft;
                        long size = fillArea ? scope.host.size() : insetSize;
                        StyleBase style = fillArea ? FillStyle.instance : new StrokeStyle(min, 0.0F, 0, 0, null, 30);
                        result = scope.onDraw(new RectOutlineDraw(brush, offset, size, style));
                    } else {
                        // Any other outline class reaches this branch.
                        Errors.unreachable();
                        result = null;
                    }
                } else {
                    result = scope.onDraw(new SimpleDispatch((byte) 23));
                }
                return result;
            }
            case 15: {
                ModifierNode node = (BoundsRequesterNode) this.captured;
                Bounds bounds = (Bounds) arg;
                // Launches the request only while the node is attached. A detached node ignores
                // the bounds.
                if (node.attached) {
                    Interop.launch(node.coroutineScope(), null, new SuspendDispatch(node, bounds, null, (byte) 8), 3);
                }
                return done;
            }
            case 16: {
                CancellationSignal signal = (CancellationSignal) this.captured;
                // Cancels the signal only when a throwable is passed in. A null argument leaves
                // the signal untouched.
                if ((Throwable) arg != null) {
                    signal.cancel();
                }
                return done;
            }
            case 17: {
                ViewHost host = (ViewHost) this.captured;
                HostScope scope = (HostScope) arg;
                ViewWrapper wrapper = host.wrapper;
                // Creates the view wrapper on first use and caches it on the host, so later calls
                // return the same instance.
                if (wrapper == null) {
                    View view = host.view;
                    wrapper = new ViewWrapper(view);
                    host.wrapper = wrapper;
                }
                return wrapper;
            }
            case 18: {
                Object handle = this.captured;
                TraversableNode current = (TraversableNode) arg;
                TraversalAction action;
                // A detached node has its whole subtree skipped.
                if (!current.node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // Visits the remembered last child with a new visitor of the same kind, and
                    // descends into that child's children only if the visit says to continue.
                    TraversableNode child = current.lastChild;
                    action = TraversalAction.ContinueTraversal;
                    if (child != null) {
                        DispatchFunction visitor = new DispatchFunction(handle, (byte) 18);
                        if (visitor.apply(child) == action) {
                            Traversal.traverseChildren(child, visitor);
                        }
                    }
                    // Clearing the stored child and state means a repeated visit finds nothing to
                    // recurse into.
                    current.lastChild = null;
                    current.lastState = null;
                }
                return action;
            }
            case 19: {
                Invalidator invalidator = (Invalidator) this.captured;
                DependencyGraph graph = (DependencyGraph) arg;
                // Ignores the graph and only invalidates.
                invalidator.invalidate();
                return done;
            }
            case 20: {
                ElementFilter filter = (ElementFilter) this.captured;
                ElementKey key = (ElementKey) arg;
                // Only keys of the filterable type are passed to the filter. Every other key
                // passes.
                return key instanceof FilterableKey ? ((Boolean) filter.apply(key)).booleanValue() : true;
            }
            case 21: {
                Corner target = (Corner) this.captured;
                Drawing drawing = (Drawing) arg;
                Iterable points = drawing.points;
                int capacity = Iterables.sizeOrDefault(points);
                ArrayList list = new ArrayList<>(capacity);
                for (Corner vertex : (Iterable<Corner>) points) {
                    // Toggles the hidden-lines flag of the corner whose id matches the target,
                    // keeping the order and every other corner as it is.
                    if (vertex.id == target.id) {
                        vertex = ChartItem.copy(vertex, 0.0, 0.0, !vertex.hiddenLinesShown, null, 239);
                    }
                    list.add(vertex);
                }
                // Rebuilds the drawing with the new point list.
                return Drawing.copy(drawing, null, false, 0.0, false, null, null, list, null, null, 447);
            }
            case 22: {
                DrawingController editor = (DrawingController) this.captured;
                String text = (String) arg;
                SheetEditor history = editor.history;
                StateCell pending = editor.pendingCircle;
                // Consumes the pending circle request. It is cleared before any history push, so a
                // second call with no new request does nothing.
                ValueTriple value = (ValueTriple) pending.getValue();
                if (value != null) {
                    double x = ((Number) value.first).doubleValue();
                    double y = ((Number) value.second).doubleValue();
                    CircleEntry circle = (CircleEntry) value.third;
                    pending.setValue(null);
                    // Blank text deletes an existing circle through a kind-24 function. Blank text
                    // with no circle changes nothing.
                    if (Texts.isBlank(text)) {
                        if (circle != null) {
                            history.push(new DispatchFunction(circle, (byte) 24), true);
                        }
                    } else if (circle != null) {
                        history.push(new PairDispatch(circle, text, (byte) 16), true);
                    } else {
                        int id = editor.ids().next();
                        history.push(new ShapeLabelUpdate(id, x, y, text), true);
                        editor.setTarget(new CircleTarget(id));
                    }
                }
                return done;
            }
            case 23: {
                GestureTarget anchor = (GestureTarget) this.captured;
                Drawing drawing = (Drawing) arg;
                Drawing updated = null;
                Iterable edges = drawing.edges;
                // Removing a corner also drops every edge whose vertexId is that corner's id.
                if (anchor instanceof CornerTarget) {
                    Iterable points = drawing.points;
                    ArrayList list = new ArrayList<>();
                    for (Object item : points) {
                        if (((Corner) item).id != ((CornerTarget) anchor).id) {
                            list.add(item);
                        }
                    }
                    ArrayList edgeList = new ArrayList<>();
                    for (Object item : edges) {
                        if (((Edge) item).vertexId != ((CornerTarget) anchor).id) {
                            edgeList.add(item);
                        }
                    }
                    updated = Drawing.copy(drawing, null, false, 0.0, false, null, null, list, edgeList, null, 319);
                } else if (anchor instanceof ShapeTarget) {
                    ArrayList list = new ArrayList<>();
                    for (Object item : edges) {
                        if (((Edge) item).id != ((ShapeTarget) anchor).id) {
                            list.add(item);
                        }
                    }
                    updated = Drawing.copy(drawing, null, false, 0.0, false, null, null, null, list, null, 383);
                } else if (anchor instanceof CircleTarget) {
                    Iterable circles = drawing.circles;
                    ArrayList list = new ArrayList<>();
                    for (Object item : circles) {
                        if (((CircleEntry) item).id != ((CircleTarget) anchor).id) {
                            list.add(item);
                        }
                    }
                    updated = Drawing.copy(drawing, null, false, 0.0, false, null, null, null, null, list, 255);
                } else {
                    Errors.unreachable();
                }
                return updated;
            }
            case 24: {
                CircleEntry circle = (CircleEntry) this.captured;
                Drawing drawing = (Drawing) arg;
                Iterable circles = drawing.circles;
                ArrayList list = new ArrayList<>();
                for (Object item : circles) {
                    if (((CircleEntry) item).id != circle.id) {
                        list.add(item);
                    }
                }
                // Rebuilds the drawing without the circle whose id matches the captured one.
                return Drawing.copy(drawing, null, false, 0.0, false, null, null, null, null, list, 255);
            }
            case 25: {
                EditCommand current = (EditCommand) this.captured;
                EditCommand command = (EditCommand) arg;
                // Marks the captured command with " > " and every other command with three spaces,
                // so a printed list lines up with the current command flagged.
                String prefix = current == command ? " > " : "   ";
                int length;
                int cursor;
                String label;
                String description;
                // Commit and composing commands report the text length, not the text. Committing
                // "abc" with cursor 1 gives "CommitTextCommand(text.length=3,
                // newCursorPosition=1)".
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) command;
                    length = commit.value.text.length();
                    cursor = commit.newCursorPosition;
                    label = "CommitTextCommand(text.length=";
                    description = Strings.join(label, length, ", newCursorPosition=", cursor, ")");
                } else if (!(command instanceof SetComposingTextCommand)) {
                    if (command instanceof RegionEditCommand) {
                        description = ((RegionEditCommand) command).toString();
                    } else if (command instanceof SurroundingEditCommand) {
                        description = ((SurroundingEditCommand) command).toString();
                    } else if (command instanceof CodePointEditCommand) {
                        description = ((CodePointEditCommand) command).toString();
                    } else if (command instanceof SelectionEditCommand) {
                        description = ((SelectionEditCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Unrecognised commands are named by their class's simple name, with a
                        // fallback for anonymous classes.
                        String simpleName = ClassRefs.of(command.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                } else {
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    length = composing.value.text.length();
                    cursor = composing.newCursorPosition;
                    label = "SetComposingTextCommand(text.length=";
                    description = Strings.join(label, length, ", newCursorPosition=", cursor, ")");
                }
                return prefix.concat(description);
            }
            case 26: {
                EraseTool eraseTool = (EraseTool) this.captured;
                // Stores half the argument as the erase radius, so a size of 20.0 sets a radius of
                // 10.0.
                double half = (Double) arg / 2.0;
                eraseTool.radius.setValue(half);
                return done;
            }
            case 27: {
                PositionTracker tracker = (PositionTracker) this.captured;
                Coordinates coordinates = (Coordinates) arg;
                // Records the window position of the coordinates' origin, unpacking x from the
                // high 32 bits and y from the low 32 bits.
                long position = coordinates.toWindowOffset(0L);
                tracker.x = Float.intBitsToFloat((int) (position >> 32));
                tracker.y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                return done;
            }
            case 28: {
                ObjectVector vector = (ObjectVector) this.captured;
                EffectScope scope = (EffectScope) arg;
                Object[] content = vector.content;
                int size = vector.size;
                // Releases each element of the vector in index order, up to its size. The scope is
                // not used.
                for (int index = 0; index < size; index++) {
                    ((Releasable) content[index]).release();
                }
                return done;
            }
            default: {
                TypefaceResolver resolver = (TypefaceResolver) this.captured;
                TypefaceQuery query = (TypefaceQuery) arg;
                FontWeightRef weight = query.weight;
                int style = query.style;
                int synthesis = query.synthesis;
                Object cacheKey = query.cacheKey;
                // Resolves the query again with its first component set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                return resolver.resolve(new TypefaceQuery(null, weight, style, synthesis, cacheKey)).value;
            }
        }
    }
}
