/*
 * Runs one of many small editor, export, layout and native-modelling actions, chosen by the kind
 * byte and fed by up to three captured objects. A constructor fills kind and the three slots once,
 * and a() later switches on kind and casts each slot to the type that branch expects, so the
 * objects passed in must match the kind or the cast throws. Some kinds run inline in the switch,
 * while kinds 19 to 28 hand off to private helpers that read the same slots. Most branches return
 * the shared ve2.a value. Others return data: a face outline, a segment result, native results, a
 * rectangle, or PDF, SVG or DXF bytes.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import com.rm.parrotmetric.Core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Zero-argument action holding up to three captured values; {@link #kind} selects the body run by {@link #a()}.
 */
public final class TaskRunner implements Action2 {
    /**
     * Picks the body a() runs. Values 0 to 28 each have their own case, and any other value falls
     * to the default branch.
     */
    public final byte kind;
    /**
     * The three slots hold whatever the chosen kind needs, in kind-specific order and type; they
     * are final and set only by the constructors.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 11, so a() runs the composer branch that reads these three values; the Key
     * argument is not stored.
     */
    public TaskRunner(hi0 composer, dl context, b12 reference, Key unused) {
        this.kind = 11;
        this.first = composer;
        this.second = context;
        this.third = reference;
    }

    /**
     * Kind 19: merges the segments the log has already completed with those the resolver still
     * reports as pending, and pairs the result with the resolver's total.
     */
    private Object collectSegments() {
        SegmentMark mark = (SegmentMark) this.first;
        SegmentLog log = (SegmentLog) this.second;
        SegmentSource resolver = (SegmentSource) this.third;

        // With a mark, the log is first moved to the mark's index relative to log.offset; without
        // one the log keeps its position.
        if (mark != null) {
            log.seek(log.indexOf(mark) - log.offset);
        }

        // Completed segments are read starting at the log's current offset, so the seek above
        // changes what is collected here.
        List completed = rh.segmentsOf(log, null, log.offset, null);

        // The boundary segment comes from the completed list; its anchor, or null when there is
        // none, decides where pending segments start.
        LogSegment boundary = (LogSegment) dn.h0(completed);
        Integer nextStart = (boundary != null) ? boundary.anchor : null;

        List pendingList = resolver.pendingAfter(nextStart);

        // When both a boundary anchor and pending segments exist, the first pending segment is
        // rebuilt from its own start with the anchor as its third value, and the others follow
        // unchanged. This ties the pending run to the end of the completed one.
        if (nextStart != null && !pendingList.isEmpty()) {
            LogSegment newFirst = (LogSegment) dn.a0(pendingList);
            List rest = dn.Y(pendingList, 1);
            pendingList = dn.n0(rh.z(new LogSegment(newFirst.start, null, nextStart)), rest);
        }

        // Completed segments come first in the merged list and pending ones after them.
        List merged = dn.n0(completed, pendingList);

        int total = resolver.total();

        return new SegmentResult(merged, total);
    }

    /**
     * Kind 21: reads index, pitch and depth from the thread data, and the native handle from the
     * shape item, then passes them with the mode string to the native core.
     */
    private Object computeThread() {
        ThreadData threadData = (ThreadData) this.first;
        Item2 shape = (Item2) this.second;
        String mode = (String) this.third;

        int index = threadData.index;
        long shapePtr = shape.handle;
        double pitch = threadData.pitch;
        double depth = threadData.depth;

        // A RuntimeException from the native call is rethrown as a ModelException with code 0, so
        // callers only see one failure type. A null message is replaced by fixed fallback text.
        try {
            return Core.INSTANCE.thread(index, shapePtr, mode, pitch, depth);
        } catch (RuntimeException e) {
            String msg = e.getMessage();
            throw new ModelException(msg != null ? msg : "That couldn't be done", 0);
        }
    }

    /**
     * Kind 20: the shell body, with the same error wrapping as computeThread. The third slot must
     * be an ArrayList of strings, because it is turned into a String array of the face names
     * passed to the native shell call.
     */
    private Object computeShell() {
        ShellFeature shellFeature = (ShellFeature) this.first;
        Item2 shape = (Item2) this.second;
        ArrayList openMask = (ArrayList) this.third;

        int index = shellFeature.id;
        long shapePtr = shape.handle;
        double thickness = shellFeature.thickness;

        try {
            return Core.INSTANCE.shell(index, shapePtr, (String[]) openMask.toArray(new String[0]), thickness);
        } catch (RuntimeException e) {
            String msg = e.getMessage();
            throw new ModelException(msg != null ? msg : "That couldn't be done", 0);
        }
    }

    /**
     * Kind 23: hands the string to the first slot's handler, then runs the callback, in that
     * order.
     */
    private Object submitAndNotify() {
        kh0 vc = (kh0) this.first;
        String arg = (String) this.second;
        zg0 cb = (zg0) this.third;
        vc.j(arg);
        cb.a();
        return ve2.a;
    }

    /**
     * Kind 24: copies the cut list to the clipboard as tab-separated text with one header line and
     * one line per row, then shows a confirmation.
     */
    private Object copyCutList() {
        List<CutListRow> rows = (List<CutListRow>) this.first;
        sm clipboard = (sm) this.second;
        Editor ed = (Editor) this.third;

        // The header's four columns match the four values joined per row below.
        List lines = rh.z("Count\tPart\tSize (mm)\tVolume (cm\u00b3)");
        ArrayList<String> rowStrings = new ArrayList<>(en.R(rows));

        for (CutListRow row : rows) {
            String count = String.valueOf(row.count);
            String partNumber = row.part;
            vd2 bb = row.size;
            String volStr = "";
            String dims;
            // Rows without a size get an empty size column instead of being skipped, so the
            // columns stay lined up.
            if (bb != null) {
                double w = ((Number) bb.e).doubleValue();
                double l = ((Number) bb.f).doubleValue();
                double h = ((Number) bb.g).doubleValue();
                dims = NumberText.format(w) + " \u00d7 " + NumberText.format(l) + " \u00d7 " + NumberText.format(h);
            } else {
                dims = "";
            }
            Number vol = row.volume;
            // Volume is divided by 1000 to suit the cm³ header next to the mm sizes; for example,
            // 250000 becomes the text for 250. A null volume, or null formatted text, leaves the
            // column empty.
            if (vol != null) {
                String formatted = NumberText.format(vol.doubleValue() / 1000.0);
                if (formatted != null) {
                    volStr = formatted;
                }
            }
            String colLine = dn.f0(rh.A(new String[]{count, partNumber, dims, volStr}), "\t", null, null, null, 62);
            rowStrings.add(colLine);
        }

        // Header and row lines are joined with newlines to form the plain clipboard text.
        String plainText = dn.f0(dn.n0(lines, rowStrings), "\n", null, null, null, 62);

        CharSequence finalText = plainText;

        nb annotated = new nb(plainText);

        ClipboardManager mgr = ((t3) clipboard).a();

        List annotations = x70.e;
        ArrayList spanStyles = annotated.g;

        // Span annotations are built only when the annotated text has span entries, or when it has
        // none but x70.e is non-empty. Otherwise the clip holds plain text only.
        if (!(spanStyles == null ? annotations : spanStyles).isEmpty()) {
            SpannableString styledText = new SpannableString(finalText);

            d80 helper = new d80((byte) 0);

            // One Parcel is reused across the loop. Each span recycles it and takes a fresh one
            // first, so each annotation holds only that span's fields.
            helper.b = Parcel.obtain();

            if (spanStyles != null) {
                annotations = spanStyles;
            }

            int annCount = annotations.size();

            for (int n = 0; n < annCount; n++) {
                mb item = (mb) annotations.get(n);
                SpanFields spanStyle = SpanFields.of(item.a);
                int spanStart = item.b;
                int spanEnd = item.c;

                helper.b.recycle();
                helper.b = Parcel.obtain();

                m92 foreground = spanStyle.a;
                long bg = spanStyle.l;
                long spacingRaw = spanStyle.h;
                long sizeRaw = spanStyle.b;
                long textColor = foreground.d();
                long unsetColor = kn.g;

                // Each style field is written as a tag byte (1 to 12) followed by its value, and
                // only when it differs from its unset value or is non-null. Unset fields therefore
                // take no space in the encoded span.
                if (!pe2.a(textColor, unsetColor)) {
                    helper.a((byte) 1);
                    long argb = pk2.L(spanStyle.a.d());
                    helper.b.writeLong(argb);
                }

                long unsetUnit = ua2.c;
                if (!ua2.a(sizeRaw, unsetUnit)) {
                    helper.a((byte) 2);
                    helper.c(sizeRaw);
                }

                qg0 weight = spanStyle.c;
                if (weight != null) {
                    helper.a((byte) 3);
                    int raw = weight.weight;
                    helper.b.writeInt(raw);
                }

                og0 style = spanStyle.d;
                if (style != null) {
                    int w = style.a;
                    helper.a((byte) 4);
                    // Writes 1 only when the style value is exactly 1, and 0 for every other
                    // value.
                    helper.a(w == 0 || w != 1 ? (byte) 0 : (byte) 1);
                }

                pg0 synthesis = spanStyle.e;
                if (synthesis != null) {
                    int value = synthesis.a;
                    helper.a((byte) 5);
                    // Maps the synthesis value to a code: 0 gives 0, 65535 gives 1, 1 gives 2, 2
                    // gives 3, and anything else gives 0.
                    int synthCode = 2;
                    if (value != 0) {
                        if (value == 65535) {
                            synthCode = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthCode = 3;
                            } else {
                                synthCode = 0;
                            }
                        }
                    } else {
                        synthCode = 0;
                    }
                    helper.a((byte) synthCode);
                }

                String featureSettings = spanStyle.g;
                if (featureSettings != null) {
                    helper.a((byte) 6);
                    helper.b.writeString(featureSettings);
                }

                if (!ua2.a(spacingRaw, unsetUnit)) {
                    helper.a((byte) 7);
                    helper.c(spacingRaw);
                }

                vf shift = spanStyle.i;
                if (shift != null) {
                    float multiplier = shift.a;
                    helper.a((byte) 8);
                    helper.b(multiplier);
                }

                n92 transform = spanStyle.j;
                if (transform != null) {
                    helper.a((byte) 9);
                    helper.b(transform.a);
                    helper.b(transform.b);
                }

                if (!pe2.a(bg, unsetColor)) {
                    helper.a((byte) 10);
                    long argb = pk2.L(bg);
                    helper.b.writeLong(argb);
                }

                h82 deco = spanStyle.m;
                if (deco != null) {
                    helper.a((byte) 11);
                    int bits = deco.a;
                    helper.b.writeInt(bits);
                }

                nv1 shadow = spanStyle.n;
                if (shadow != null) {
                    helper.a((byte) 12);
                    long argb = pk2.L(shadow.a);
                    helper.b.writeLong(argb);

                    long offset = shadow.b;
                    // The shadow offset is packed in one long: the first float comes from the
                    // upper 32 bits and the second from the lower 32 bits.
                    helper.b(Float.intBitsToFloat((int) (offset >> 32)));
                    helper.b(Float.intBitsToFloat((int) (offset & 0xffffffffL)));

                    helper.b(shadow.c);
                }

                // The marshalled parcel bytes are Base64-encoded with default flags and attached
                // as an Annotation under the Compose span-style key, so an app that reads Compose
                // span annotations can rebuild the styling.
                Annotation spanObj = new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(helper.b.marshall(), 0));

                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // span does not extend it.
                styledText.setSpan(spanObj, spanStart, spanEnd, 33);
            }

            finalText = styledText;
        }

        // finalText is the styled copy when spans were added and the plain string otherwise.
        ClipData clip = ClipData.newPlainText("plain text", finalText);

        mgr.setPrimaryClip(clip);

        ed.showMessage("Copied");
        return ve2.a;
    }

    /**
     * Kind 25: closes the boolean state first, then selects the items by name in list order.
     */
    private Object applySelection() {
        Editor ed = (Editor) this.first;

        List<Item2> items = (List<Item2>) this.second;
        ((u71) this.third).setValue(Boolean.FALSE);
        ArrayList<String> keys = new ArrayList<>(en.R(items));
        for (Item2 item : items) {
            keys.add(item.name);
        }
        ed.select(keys);
        return ve2.a;
    }

    /**
     * Kind 26: sets the state flag to false before passing the index on.
     */
    private Object applyIndex() {
        kh0 vc = (kh0) this.first;
        Integer index = (Integer) this.second;
        ((u71) this.third).setValue(Boolean.FALSE);
        vc.j(index);
        return ve2.a;
    }

    /**
     * Kind 27: sets the state flag to false, removes the view entry from the store, bumps the
     * revision counter by one and then fires onChange. Listeners therefore see the new revision
     * along with the removal.
     */
    private Object removeItem() {
        Editor editor = (Editor) this.first;
        ViewEntry entry = (ViewEntry) this.second;
        ((u71) this.third).setValue(Boolean.FALSE);

        editor.store.views.remove(entry);

        pe1 bar = editor.revision;
        bar.h(bar.g() + 1);

        editor.onChange.a();

        return ve2.a;
    }

    /**
     * Kind 28: replaces the stored entry for the item's name with a copy that carries the negation
     * of options.hidden.
     */
    private Object updateEntry() {
        Editor editor = (Editor) this.first;
        Item2 item = (Item2) this.second;
        ItemEntry options = (ItemEntry) this.third;
        String key = item.name;
        boolean set = !options.hidden;

        // The snapshot is taken before the store changes and the commit comes after, so the change
        // is recorded as one step.
        editor.snapshot();

        ItemStore store = editor.store;

        store.byId.put(key, ItemEntry.copy(store.entry(key), null, null, set, null, false, null, 59));

        editor.commit(false);

        return ve2.a;
    }

    /**
     * Dispatches on kind. Kinds 0 to 18 and 22 run inline, 19 to 21 and 23 to 28 use the helpers
     * above, and every other value runs the default body.
     */
    @Override
    public final Object a() {
        byte kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;

        switch (kind) {
            case 0: {
                ScreenModel screenModel = (ScreenModel) first;
                Expression expression = (Expression) second;
                SketchPlane projection = (SketchPlane) third;
                Editor editor = screenModel.editor;
                // Only a NamedPlane expression with a face id can give an outline; every other
                // expression leads to null.
                NamedPlane plane = expression instanceof NamedPlane ? (NamedPlane) expression : null;

                ArrayList verts = null;

                if (plane != null) {
                    String faceId = plane.faceId;
                    if (faceId != null) {
                        ShapeModel shape = editor.currentShape();
                        if (shape != null) {
                            // First body whose faces include the plane's face.
                            Item2 shapeItem = null;
                            Iterator iterator = shape.items.iterator();
                            while (iterator.hasNext()) {
                                Item2 candidate = (Item2) iterator.next();
                                if (editor.kernel.faceIds(candidate.handle).contains(faceId)) {
                                    shapeItem = candidate;
                                    break;
                                }
                            }
                            if (shapeItem != null) {
                                // Any RuntimeException from the native outline call is swallowed
                                // and treated as no outline.
                                try {
                                    long shapePtr = shapeItem.handle;
                                    verts = FaceConverter.toList(
                                            Core.INSTANCE.faceOutline(shapePtr, faceId, FaceConverter.toNative(projection)));
                                } catch (RuntimeException e1) {
                                    verts = null;
                                }
                            }
                        }
                    }
                }

                // Returns null when there is no plane, face id, current shape or owning body, or
                // when the native call failed.
                return verts != null ? new FaceOutline(verts, false, x70.e) : null;
            }
            case 1: {
                Gate gate = (Gate) first;
                Counters counters = (Counters) second;
                Counter counter = (Counter) third;
                // The gate is released before the counter update, whether or not the token
                // matches.
                gate.release();
                AtomicInteger atomicInt = (PackedCounter) counters.state;
                int token = counter.token;
                while (true) {
                    int oldVal = atomicInt.get();
                    // The token sits in bits 27..30; only a matching token decrements.
                    int oldToken = (oldVal >>> 27) & 15;

                    int newVal = oldToken == token ? oldVal - 1 : oldVal;

                    // The compare-and-set loop retries whenever another thread changed the value
                    // in between. On a token mismatch it writes back the same value and exits, so
                    // nothing changes; for example, a stored token of 3 with count 5 and
                    // counter.token 3 becomes count 4.
                    if (atomicInt.compareAndSet(oldVal, newVal)) break;
                }
                return ve2.a;
            }
            case 2: {
                PrefetchTask task = (PrefetchTask) first;
                bv scope = (bv) second;
                u71 zoomedState = (u71) third;
                // An inactive task is left alone: nothing is launched and the zoomed state is
                // kept.
                if (task.isActive()) {
                    dl.K(scope, null, new PrefetchSuspend(task, null, (byte) 2), 3);
                    zoomedState.setValue(Boolean.FALSE);
                }
                return ve2.a;
            }
            case 3: {
                ri responder = (ri) first;
                sm1 targetRect = ri.P0(responder, (c91) second, (y3) third);
                sm1 result;
                if (targetRect != null) {
                    at coordinator = responder.s;
                    // A coordinator field still at -1 means layout has not placed the parents yet;
                    // the message is reported, but the rectangle is still computed below.
                    if (tq0.b(coordinator.z, -1L)) {
                        lp0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    result = targetRect.i(coordinator.T0(targetRect, coordinator.Q0(), 0L) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            }
            case 4: {
                at scrollable = (at) first;
                ef2 acc = (ef2) second;
                ui pointer = (ui) third;
                li queue = scrollable.x;

                // Handles pending requests from the end of the queue. Each one whose bounds are
                // null, or pass R0, is removed and completed with ve2.a. The loop stops at the
                // first that fails or when the queue is empty.
                while (true) {
                    w71 stack = queue.a;
                    int size = stack.g;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        wq1.d("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // The top entry is read before removal so that it stays queued when its bounds
                    // do not pass.
                    sm1 bounds = (sm1) ((xs) stack.e[size]).a.a();
                    boolean continueUp;
                    if (bounds == null) {
                        continueUp = true;
                    } else {
                        continueUp = at.R0(scrollable, bounds, 0L, 0L, 3);
                    }
                    if (!continueUp) {
                        break;
                    }
                    w71 vec = queue.a;
                    ((xs) vec.k(vec.g - 1)).b.f(ve2.a);
                }

                // A flagged pending request is cleared only once its current bounds pass the same
                // R0 check.
                if (scrollable.y) {
                    sm1 bounds = (sm1) scrollable.w.a();
                    if (bounds != null && at.R0(scrollable, bounds, 0L, 0L, 3)) {
                        scrollable.y = false;
                    }
                }

                // Whatever happened to the queue, the accumulator always gets the result of P0 for
                // this pointer.
                acc.e = scrollable.P0(pointer, 0L);

                return ve2.a;
            }
            case 5: {
                // Kind 5: exports the drawing's shapes as bytes. "pdf" builds a PDF inline, "dxf"
                // encodes the DXF text, and any other format string gives SVG.
                String format = (String) first;
                Drawing drawing = (Drawing) second;
                List shapes = (List) third;

                double MM_TO_PT = 2.834645669291339;

                double[] DASH = dl.dashPattern;

                boolean pdf = hr0.l(format, "pdf");
                PenStyle hidden = PenStyle.Hidden;

                if (!pdf) {
                    if (hr0.l(format, "dxf")) {
                        return v42.Y(dl.toDxf(shapes));
                    }
                    return formatSvg(drawing, shapes);
                }

                // Page size in points comes from millimetres times 72/25.4, which is about 2.8346
                // points per millimetre.
                double widthPt = drawing.width() * MM_TO_PT;
                double heightPt = drawing.height() * MM_TO_PT;

                // The stream starts with round line caps and joins (PDF operators J and j).
                StringBuilder content = new StringBuilder("1 J 1 j\n");

                y80 styles = PenStyle.$ENTRIES;
                v styleIt = new v(styles);
                // Strokes are grouped by pen style in enum order, so width and dash are set once
                // per style and only for styles that have shapes.
                while (styleIt.hasNext()) {
                    PenStyle style = (PenStyle) styleIt.next();
                    ArrayList styleShapes = new ArrayList<>();
                    Iterator shapeIt = shapes.iterator();
                    while (shapeIt.hasNext()) {
                        Object next = shapeIt.next();
                        Shape2 shape3 = (Shape2) next;
                        // Only lines, arcs and polylines are stroked here. Polygons and text are
                        // handled in the later passes.
                        if (shape3 instanceof LineSegment2 && ((LineSegment2) shape3).pen == style
                                || shape3 instanceof Arc2 && ((Arc2) shape3).pen == style
                                || shape3 instanceof DoubleArrayData && ((DoubleArrayData) shape3).converter == style) {
                            styleShapes.add(next);
                        }
                    }

                    if (!styleShapes.isEmpty()) {
                        content.append(dl.formatPdf(dl.strokeWidth(style)));
                        content.append(" w ");
                        // The hidden style gets a two-value dash array; every other style resets
                        // to a solid line.
                        content.append(style == hidden
                                ? "[" + dl.formatPdf(DASH[0]) + " " + dl.formatPdf(DASH[1]) + "] 0 d\n"
                                : "[] 0 d\n");

                        for (Object o : styleShapes) {
                            Shape2 shapeObj = (Shape2) o;
                            if (shapeObj instanceof LineSegment2) {
                                LineSegment2 line = (LineSegment2) shapeObj;
                                content.append(dl.formatPdf(line.x1) + " " + dl.formatPdf(line.y1) + " m "
                                        + dl.formatPdf(line.x2) + " " + dl.formatPdf(line.y2) + " l S\n");
                            } else if (shapeObj instanceof DoubleArrayData) {
                                double[] pts = ((DoubleArrayData) shapeObj).values;

                                content.append(dl.formatPdf(pts[0]) + " " + dl.formatPdf(pts[1]) + " m");

                                // Pairs are counted by integer division, so an odd trailing value
                                // is ignored and the first pair is the move-to point.
                                int pairCount = pts.length / 2;
                                for (int n = 1; n < pairCount; n++) {
                                    int index = n * 2;
                                    content.append(" " + dl.formatPdf(pts[index]) + " " + dl.formatPdf(pts[index + 1]) + " l");
                                }

                                content.append(" S\n");
                            } else if (shapeObj instanceof Arc2) {
                                Arc2 arc = (Arc2) shapeObj;

                                double fy = arc.centerY;
                                double fx = arc.centerX;
                                double r = arc.radius;
                                double end = arc.endAngle;
                                double start = arc.startAngle;
                                double TAU = 6.283185307179586;

                                double sweep;
                                // The sweep is raised by full turns until it is positive and then
                                // capped at one full turn. For example, start 3π/2 and end π/2
                                // give a sweep of π.
                                for (sweep = end - start; sweep <= 0.0; sweep += TAU) {}
                                if (sweep > TAU) {
                                    sweep = TAU;
                                }

                                // Bezier approximation, at most a quarter turn per curve.
                                double HALF_PI = 1.5707963267948966;
                                // The small epsilon keeps an exact multiple of π/2 from rounding
                                // up to an extra curve. A sweep of π gives exactly 2 curves, not
                                // 3.
                                int arcCount = (int) Math.ceil(sweep / HALF_PI - 1e-09);
                                if (arcCount < 1) {
                                    arcCount = 1;
                                }

                                double arcStep = sweep / arcCount;
                                // k is the usual cubic Bezier handle factor, 4/3 times
                                // tan(step/4). For a quarter-turn step it is about 0.5523, times
                                // the radius.
                                double k = 1.3333333333333333 * Math.tan(arcStep / 4.0);

                                ArrayList curves = new ArrayList<>(arcCount);
                                for (int i = 0; i < arcCount; i++) {
                                    double a1 = i * arcStep + start;
                                    double x1 = GeometryUtil.plusCos(a1, r, fx);
                                    double y1 = GeometryUtil.plusSin(a1, r, fy);
                                    double a2next = a1 + arcStep;
                                    double x4 = GeometryUtil.plusCos(a2next, r, fx);
                                    double y4 = GeometryUtil.plusSin(a2next, r, fy);
                                    double handle = k * r;
                                    // Each curve holds the start point, two control points set
                                    // along the tangents at each end, and the end point.
                                    curves.add(new double[]{x1, y1, x1 - Math.sin(a1) * handle,
                                            GeometryUtil.plusCos(a1, handle, y1), GeometryUtil.plusSin(a2next, handle, x4),
                                            y4 - Math.cos(a2next) * handle, x4, y4});
                                }

                                // The path moves to the first curve's start once. Each later curve
                                // continues from where the previous one ended.
                                content.append(dl.formatPdf(((double[]) curves.get(0))[0]) + " "
                                        + dl.formatPdf(((double[]) curves.get(0))[1]) + " m\n");

                                for (Object curve : curves) {
                                    double[] ds = (double[]) curve;
                                    content.append(dl.formatPdf(ds[2]) + " " + dl.formatPdf(ds[3]) + " "
                                            + dl.formatPdf(ds[4]) + " " + dl.formatPdf(ds[5]) + " "
                                            + dl.formatPdf(ds[6]) + " " + dl.formatPdf(ds[7]) + " c\n");
                                }

                                content.append("S\n");
                            }
                        }
                    }
                }

                ArrayList polygons = new ArrayList<>();
                for (Object s : shapes) {
                    if (s instanceof Polygon) {
                        polygons.add(s);
                    }
                }

                // Only the first three vertices of each polygon are written, as a closed filled
                // triangle, so each polygon needs at least three.
                for (Object poly : polygons) {
                    List verts = dl.vertices((Polygon) poly);

                    String x0 = dl.formatPdf(((Number) ((de1) verts.get(0)).e).doubleValue());
                    String y0 = dl.formatPdf(((Number) ((de1) verts.get(0)).f).doubleValue());
                    String x1 = dl.formatPdf(((Number) ((de1) verts.get(1)).e).doubleValue());
                    String y1 = dl.formatPdf(((Number) ((de1) verts.get(1)).f).doubleValue());
                    String x2 = dl.formatPdf(((Number) ((de1) verts.get(2)).e).doubleValue());
                    String y2 = dl.formatPdf(((Number) ((de1) verts.get(2)).f).doubleValue());

                    content.append(x0 + " " + y0 + " m " + x1 + " " + y1 + " l " + x2 + " " + y2 + " l h f\n");
                }

                ArrayList annotations = new ArrayList<>();
                for (Object s : shapes) {
                    if (s instanceof TextAnnotation) {
                        annotations.add(s);
                    }
                }

                for (Object annShape : annotations) {
                    TextAnnotation ann = (TextAnnotation) annShape;
                    String text = ann.text;
                    double sz = ann.height;
                    if (text.length() == 0) {
                        continue;
                    }

                    // Font size is the annotation height divided by 0.718, the same scale the SVG
                    // path uses.
                    double fontSize = sz / 0.718;
                    int ordinal = ann.anchor.ordinal();
                    double pdfShift;
                    // The anchor moves the baseline start back along the text direction by none,
                    // half or all of the text width. Any other anchor ordinal ends the export with
                    // null.
                    if (ordinal == 0) {
                        pdfShift = 0.0;
                    } else if (ordinal == 1) {
                        pdfShift = dl.textWidth(text, sz) / 2.0;
                    } else if (ordinal == 2) {
                        pdfShift = dl.textWidth(text, sz);
                    } else {
                        wq1.b();
                        return null;
                    }

                    // With an angle of 90 and an end anchor on text 20 wide, theta is π/2, so the
                    // start moves from (x, y) to (x, y − 20).
                    double theta = (ann.angle * Math.PI) / 180.0;
                    double baselineX = ann.x - Math.cos(theta) * pdfShift;
                    double baselineY = ann.y - Math.sin(theta) * pdfShift;

                    // The text matrix is a pure rotation by theta, placed at the shifted baseline,
                    // and the string follows inside parentheses.
                    content.append("BT /F1 " + dl.formatPdf(fontSize) + " Tf "
                            + dl.formatNumber(Math.cos(theta)) + " " + dl.formatNumber(Math.sin(theta)) + " "
                            + dl.formatNumber(-Math.sin(theta)) + " " + dl.formatNumber(Math.cos(theta)) + " "
                            + dl.formatPdf(baselineX) + " " + dl.formatPdf(baselineY) + " Tm (");

                    // PDF string escaping: delimiters get a backslash, Latin-1 goes as octal, the rest becomes '?'.
                    StringBuilder encoded = new StringBuilder();
                    for (int k = 0; k < text.length(); k++) {
                        char ch = text.charAt(k);
                        if (ch == '(' || ch == ')' || ch == '\\') {
                            encoded.append('\\');
                            encoded.append(ch);
                        } else if (ch >= ' ' && ch < 0x7F) {
                            encoded.append(ch);
                        } else if (ch >= 0xA0 && ch < 0x100) {
                            encoded.append('\\');
                            b2.k(8);
                            String octal = Integer.toString(ch, 8);
                            encoded.append(o42.w0(octal, 3));
                        } else {
                            encoded.append('?');
                        }
                    }

                    content.append(encoded.toString());
                    content.append(") Tj ET\n");
                }

                // The stream length is taken from these encoded bytes, not from the string length,
                // so the Length entry matches what is written.
                byte[] streamData = v42.Y(content.toString());

                String pdfSize = dl.formatNumber(widthPt) + " " + dl.formatNumber(heightPt);
                // Objects are numbered 1 to 6 in list order: catalog, page tree, page, content
                // stream, font and info. The page and trailer refer to them by these numbers.
                List objects = rh.A(new String[]{
                        "<< /Type /Catalog /Pages 2 0 R >>",
                        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pdfSize + "] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                        null,
                        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                        "<< /Producer (ParrotMetric) >>"
                });

                PdfBuffer buffer = new PdfBuffer();
                buffer.data = new byte[4096];
                buffer.write(v42.Y("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n"));

                ArrayList offsets = new ArrayList<>();
                int number = 0;

                // The null entry is the content stream object.
                Iterator objectIt = objects.iterator();
                while (objectIt.hasNext()) {
                    number = number + 1;
                    String obj = (String) objectIt.next();
                    // Each offset is recorded before its object is written, so it points at the
                    // object's header as the xref table requires.
                    offsets.add(Integer.valueOf(buffer.size));
                    if (obj == null) {
                        buffer.write(v42.Y(number + " 0 obj\n<< /Length " + streamData.length + " >>\nstream\n"));
                        buffer.write(streamData);
                        buffer.write(v42.Y("\nendstream\nendobj\n"));
                        continue;
                    }
                    buffer.write(v42.Y(number + " 0 obj\n" + obj + "\nendobj\n"));
                }

                int xrefOffset = buffer.size;

                // The xref has one more entry than there are objects, because free entry 0 comes
                // first.
                StringBuilder xrefAccum = new StringBuilder(
                        "xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n"
                );

                for (Object off : offsets) {
                    // Each offset is formatted at width 10 to fill the fixed-width xref entry.
                    xrefAccum.append(o42.w0(String.valueOf(((Number) off).intValue()), 10));
                    xrefAccum.append(" 00000 n \n");
                }

                int size = objects.size() + 1;

                // startxref points at the byte where the xref table starts, measured before the
                // table was written.
                xrefAccum.append("trailer\n<< /Size " + size + " /Root 1 0 R /Info 6 0 R >>\nstartxref\n"
                        + xrefOffset + "\n%%EOF\n");

                buffer.write(v42.Y(xrefAccum.toString()));

                // The buffer's array can be longer than what was written, so only size bytes are
                // returned.
                return Arrays.copyOf(buffer.data, buffer.size);
            }
            case 6: {
                bv cs = (bv) first;
                DrawingController dc = (DrawingController) second;
                Chart ctx = (Chart) third;
                // Kinds 6 and 7 only launch a Launch job in the given scope (job kinds 13 and 14)
                // and return at once, without waiting for it.
                dl.K(cs, null, new Launch(dc, ctx, null, (byte) 13), 3);
                return ve2.a;
            }
            case 7: {
                bv scope = (bv) first;
                DrawingController controller = (DrawingController) second;
                String type = (String) third;
                dl.K(scope, null, new Launch(controller, type, null, (byte) 14), 3);
                return ve2.a;
            }
            case 8: {
                TextEditState textEditState = (TextEditState) first;
                String string = (String) second;
                Editor editor = (Editor) third;
                // Kinds 8 and 9 store the chosen string and then collapse the editor.
                textEditState.text.setValue(string);
                editor.setExpanded(false);
                return ve2.a;
            }
            case 9: {
                ValueEditState valueEditState = (ValueEditState) first;
                String string = (String) second;
                Editor editor = (Editor) third;
                valueEditState.value.setValue(string);
                editor.setExpanded(false);
                return ve2.a;
            }
            case 10: {
                BaseTool tool = (BaseTool) first;
                String id = (String) second;
                Editor editor = (Editor) third;
                List current = tool.selection();
                // Which of the two list helpers builds the new selection depends on whether the id
                // is already selected.
                List updated = current.contains(id)
                        ? dn.l0(tool.selection(), id)
                        : dn.o0(tool.selection(), id);
                tool.selectionState.setValue(updated);
                editor.setExpanded(false);
                return ve2.a;
            }
            case 11: {
                hi0 composer = (hi0) first;
                dl context = (dl) second;
                b12 reference = (b12) third;
                // Kind 11 runs the composer's C call with a swapped context, reference and group
                // and slot data. The nested finally blocks put each value back even if C throws.
                dq composerState = composer.M;
                dl previousContext = composerState.b;
                try {
                    composerState.b = context;
                    b12 parentReference = composer.G;
                    int[] groupData = composer.o;
                    x61 slots = composer.v;
                    // Group data and slots are cleared for the nested call and restored
                    // afterwards.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = reference;
                        boolean oldForcedRecomposition = composerState.e;
                        try {
                            // The forced-recomposition flag is held false only during C and then
                            // restored.
                            composerState.e = false;
                            composer.C(null, null);
                        } finally {
                            composerState.e = oldForcedRecomposition;
                        }
                    } finally {
                        composer.G = parentReference;
                        composer.o = groupData;
                        composer.v = slots;
                    }
                } finally {
                    composerState.b = previousContext;
                }
                return ve2.a;
            }
            case 12: {
                oh0 callback = (oh0) first;
                bn1 holder = (bn1) second;
                ql0 key = (ql0) third;
                h01 owner = (h01) holder.f;
                o71 map = owner.q;
                // The owner's map is created on first use. After that, each key gets one f01 node,
                // created once and reused.
                if (map == null) {
                    long[] emptyGroup = gr1.a;
                    map = new o71();
                    owner.q = map;
                }
                Object entry = map.g(key);
                if (entry == null) {
                    entry = new f01(owner);
                    map.m(key, entry);
                }
                f01 node = (f01) entry;
                // Each call clears the node's e flag before handing the node to the callback.
                node.e = false;
                callback.h(node, key);
                return ve2.a;
            }
            case 13: {
                TextItem item = (TextItem) first;
                DesignCommands commands = (DesignCommands) second;
                Editor editor = (Editor) third;
                String error = item.error;
                // An error wins over a plain message. When both are null nothing is shown, but the
                // item is still completed.
                if (error == null) {
                    error = item.message;
                }
                if (error != null) {
                    editor.showMessage(error);
                }
                commands.complete(item.id);
                return ve2.a;
            }
            case 14: {
                DesignCommands commands = (DesignCommands) first;
                OperationBatch batch = (OperationBatch) second;
                ((u71) third).setValue(Boolean.FALSE);
                ArrayList ops = batch.operations;
                ScreenModel screenModel = commands.screenModel;
                ListUpdate update = new ListUpdate(screenModel, ops, (byte) 0);
                // The operations are queued on the screen model's task channel as one ListUpdate,
                // not applied here.
                screenModel.tasks.j(update);
                return ve2.a;
            }
            case 15: {
                DesignCommands commands = (DesignCommands) first;
                TextItem item = (TextItem) second;
                ((u71) third).setValue(Boolean.FALSE);
                commands.complete(item.id);
                return ve2.a;
            }
            case 16: {
                SheetItem tracker = (SheetItem) first;
                SheetInfo sheetInfo = (SheetInfo) second;
                zg0 callback = (zg0) third;
                // Kind 16 applies the sheet change first and then runs the callback.
                SheetOps.apply(tracker, sheetInfo);
                callback.a();
                return ve2.a;
            }
            case 17: {
                SheetItem tracker = (SheetItem) first;
                SheetInfo sheetInfo = (SheetInfo) second;
                ((u71) third).setValue(Boolean.FALSE);
                SheetOps.apply(tracker, sheetInfo);
                return ve2.a;
            }
            case 18: {
                kh0 block = (kh0) first;
                c91 layer = (c91) second;
                wm1 changeRecord = (wm1) third;
                ko1 scope = c91.a0;
                // Kind 18 fills the shared scope through the block, then compares shape, clip flag
                // and outline bounds with what the layer last stored.
                block.j(scope);
                boolean sameShape = hr0.l(layer.N, scope.s);
                boolean clipChanged = layer.Q != scope.t;
                aa0 outline = scope.s.a(scope.v, scope.y, scope.x);
                scope.B = outline;
                sm1 none = null;
                boolean sameBounds = hr0.l(layer.P, outline != null ? outline.A() : none);
                // The change record is set only from the bounds comparison, not from shape or clip
                // changes.
                changeRecord.e = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    layer.N = scope.s;
                    layer.Q = scope.t;
                    aa0 current = scope.B;
                    sm1 empty = sm1.e;
                    sm1 bounds;
                    // With no outline or no bounds, the layer keeps the empty rectangle sm1.e.
                    if (current == null || (bounds = current.A()) == null) {
                        bounds = empty;
                    }
                    layer.P = bounds;
                    aa0 rounded = scope.B;
                    if (rounded != null) {
                        sm1 rect = rounded.A();
                        if (rect != null) {
                            qq0 intRect = m70.H(rect);
                            empty = new sm1(intRect.a, intRect.b, intRect.c, intRect.d);
                        }
                    }
                    layer.O = empty;
                    // Invalidation is skipped on the first pass, because R is still false until
                    // the end of this branch. Later it happens when the clip flag changed, or when
                    // clipping is on and the shape differs.
                    if (layer.R && (clipChanged || layer.Q && !sameShape)) {
                        layer.y.G();
                    }
                }
                layer.R = true;
                return ve2.a;
            }
            case 19:
                return collectSegments();
            case 20:
                return computeShell();
            case 21:
                return computeThread();
            case 22: {
                SculptController controller = (SculptController) first;
                kh0 callback = (kh0) second;
                u71 state = (u71) third;
                // When undo is possible the state flag turns on. Otherwise the callback gets false
                // and the flag is left alone.
                if (controller.getCanUndo()) {
                    state.setValue(Boolean.TRUE);
                } else {
                    callback.j(Boolean.FALSE);
                }
                return ve2.a;
            }
            case 23:
                return submitAndNotify();
            case 24:
                return copyCutList();
            case 25:
                return applySelection();
            case 26:
                return applyIndex();
            case 27:
                return removeItem();
            case 28:
                return updateEntry();
            // Re-choosing the current mode with a callback present finishes it and runs the
            // callback. Any other choice, or a missing callback, switches to the mode.
            default: {
                CoroutineState coroutineState = (CoroutineState) first;
                ToolMode mode = (ToolMode) second;
                zg0 callback = (zg0) third;
                if (coroutineState.getCurrent() == mode && callback != null) {
                    coroutineState.finish();
                    callback.a();
                } else {
                    coroutineState.setMode(mode);
                }
                return ve2.a;
            }
        }
    }

    /**
     * Stores feature, item and extra under the given kind; the Counters argument is not kept. The
     * shell and thread kinds expect a list or a string in the third slot.
     */
    public TaskRunner(Counters unused, Feature feature, Item2 item, Serializable extra, byte kind) {
        this.kind = kind;
        this.first = feature;
        this.second = item;
        this.third = extra;
    }

    /**
     * The suspend entry a ContinuationWrapper re-enters when it is resumed. The bodies here never
     * suspend, so it runs the body for kind and returns its value; the flag and continuation are
     * not needed.
     */
    public final Object run(boolean resumed, ContinuationWrapper continuation) {
        return a();
    }

    /**
     * The general constructor: the caller must pass objects in the order and types that kind's
     * branch casts them to.
     */
    public TaskRunner(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds SVG bytes in drawing millimetres. Strokes go in one group, filled polygons and text
     * in a second, and any unknown text anchor makes the whole result null.
     */
    private byte[] formatSvg(Drawing drawing, List shapes) {
        double pageH = drawing.height();
        PenStyle hidden = PenStyle.Hidden;

        StringBuilder sb = new StringBuilder();
        // Width and height carry mm units, and the viewBox uses the same numbers, so one user unit
        // is one millimetre.
        sb.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"")
                .append(dl.formatNumber(drawing.width())).append("mm\" height=\"")
                .append(dl.formatNumber(pageH)).append("mm\" viewBox=\"0 0 ")
                .append(dl.formatNumber(drawing.width())).append(" ").append(dl.formatNumber(pageH)).append("\">\n");
        sb.append("<rect width=\"100%\" height=\"100%\" fill=\"white\"/>\n");
        sb.append("<g fill=\"none\" stroke=\"black\" stroke-linecap=\"round\" stroke-linejoin=\"round\">\n");

        double[] DASH = dl.dashPattern;

        Iterator iterator = shapes.iterator();
        while (iterator.hasNext()) {
            PenStyle style;
            Shape2 shape = (Shape2) iterator.next();
            boolean line = shape instanceof LineSegment2;
            if (line) {
                style = ((LineSegment2) shape).pen;
            } else if (shape instanceof Arc2) {
                style = ((Arc2) shape).pen;
            } else if (shape instanceof DoubleArrayData) {
                style = ((DoubleArrayData) shape).converter;
            } else {
                // Shapes that are not lines, arcs or polylines are left to the later fill passes.
                continue;
            }

            // Width and dash per element use the same style rules as the PDF branch.
            String sw = dl.formatNumber(dl.strokeWidth(style));
            String dash = style == hidden
                    ? " stroke-dasharray=\"" + dl.formatNumber(DASH[0]) + " " + dl.formatNumber(DASH[1]) + "\""
                    : "";
            String strokeStyle = "stroke-width=\"" + sw + "\"" + dash;

            // SVG's y axis points down, so y values are flipped against the page height.
            if (line) {
                LineSegment2 ls = (LineSegment2) shape;
                String x1 = dl.formatNumber(ls.x1);
                String y1 = dl.formatNumber(pageH - ls.y1);
                String x2 = dl.formatNumber(ls.x2);
                String y2 = dl.formatNumber(pageH - ls.y2);
                sb.append("<line x1=\"")
                        .append(x1)
                        .append("\" y1=\"")
                        .append(y1)
                        .append("\" x2=\"")
                        .append(x2)
                        .append("\" y2=\"")
                        .append(y2)
                        .append("\" ")
                        .append(strokeStyle)
                        .append("/>\n");
            } else if (shape instanceof DoubleArrayData) {
                DoubleArrayData da = (DoubleArrayData) shape;
                String joined = dn.f0(yd0.Y(0, da.values.length / 2), " ", null, null,
                        new CornerOperation(da, pageH, (byte) 2), 30);
                sb.append("<polyline points=\"")
                        .append(joined)
                        .append("\" ")
                        .append(strokeStyle)
                        .append("/>\n");
            } else if (shape instanceof Arc2) {
                Arc2 arc = (Arc2) shape;
                double cy = arc.centerY;
                double cx = arc.centerX;
                double startAngle = arc.startAngle;
                double endAngle = arc.endAngle;
                double r = arc.radius;
                double sweep = endAngle - startAngle;
                // A sweep within 1e-9 of a full turn becomes a circle, because an arc path with
                // the same start and end point would draw nothing.
                if (Math.abs(sweep - 6.283185307179586) < 1e-09) {
                    String cxStr = dl.formatNumber(cx);
                    String cyStr = dl.formatNumber(pageH - cy);
                    String rStr = dl.formatNumber(r);
                    sb.append("<circle cx=\"").append(cxStr).append("\" cy=\"").append(cyStr).append("\" r=\"").append(rStr)
                            .append("\" ").append(strokeStyle).append("/>\n");
                } else {
                    // A negative sweep is raised by full turns so that the large-arc test sees a
                    // positive value.
                    while (sweep <= 0.0) {
                        sweep += 6.283185307179586;
                    }
                    double startX = GeometryUtil.plusCos(startAngle, r, cx);
                    double startY = GeometryUtil.plusSin(startAngle, r, cy);
                    double endX = GeometryUtil.plusCos(endAngle, r, cx);
                    double endY = GeometryUtil.plusSin(endAngle, r, cy);
                    String sx = dl.formatNumber(startX);
                    String sy = dl.formatNumber(pageH - startY);
                    String rx = dl.formatNumber(r);
                    String ry = dl.formatNumber(r);
                    // The large-arc flag is 1 past half a turn. For example, start 0 and end −π/2
                    // give a sweep of 3π/2, so the flag is 1.
                    String largeArc = sweep > Math.PI ? "1" : "0";
                    String ex = dl.formatNumber(endX);
                    String ey = dl.formatNumber(pageH - endY);
                    // Sweep flag 0 draws in SVG's negative-angle direction. Because y is flipped,
                    // that matches a counterclockwise arc from start to end.
                    sb.append("<path d=\"M")
                            .append(sx)
                            .append(" ")
                            .append(sy)
                            .append(" A")
                            .append(rx)
                            .append(" ")
                            .append(ry)
                            .append(" 0 ")
                            .append(largeArc)
                            .append(" 0 ")
                            .append(ex)
                            .append(" ")
                            .append(ey)
                            .append("\" ")
                            .append(strokeStyle)
                            .append("/>\n");
                }
            }
        }
        // Closes the stroke group and opens a black fill group with no stroke for polygons and
        // text.
        sb.append("</g>\n<g fill=\"black\" stroke=\"none\">\n");

        ArrayList polygons = new ArrayList<>();
        for (Object s : shapes) {
            if (s instanceof Polygon) {
                polygons.add(s);
            }
        }
        for (Object o : polygons) {
            Polygon poly = (Polygon) o;
            // Vertices are joined with spaces, each formatted by a PointFormatter given the page
            // height.
            String joined = dn.f0(dl.vertices(poly), " ", null, null, new PointFormatter(pageH), 30);
            sb.append("<polygon points=\"").append(joined).append("\"/>\n");
        }

        ArrayList annotations = new ArrayList<>();
        for (Object s : shapes) {
            if (s instanceof TextAnnotation) {
                annotations.add(s);
            }
        }
        for (Object o : annotations) {
            TextAnnotation ann = (TextAnnotation) o;
            String text = ann.text;
            double posY = ann.y;
            double posX = ann.x;
            if (text.length() == 0) {
                continue;
            }
            int ordinal = ann.anchor.ordinal();
            String anchor;
            if (ordinal == 0) {
                anchor = "start";
            } else if (ordinal == 1) {
                anchor = "middle";
            } else if (ordinal == 2) {
                anchor = "end";
            } else {
                wq1.b();
                return null;
            }
            double rotation = ann.angle;
            // The angle is negated in rotate() because flipping y turns counterclockwise into
            // clockwise, and it pivots on the flipped anchor point. An angle of 0 adds no
            // transform.
            String transform = rotation == 0.0 ? "" : " transform=\"rotate(" + dl.formatNumber(-rotation) + " " + dl.formatNumber(posX) + " " + dl.formatNumber(pageH - posY) + ")\"";
            String tag = "text x=\"" + dl.formatNumber(posX) + "\" y=\"" + dl.formatNumber(pageH - posY) + "\" font-family=\"Helvetica, Arial, sans-serif\" font-size=\"" + dl.formatNumber(ann.height / 0.718) + "\" text-anchor=\"" + anchor + "\"" + transform;
            sb.append("<").append(tag).append(">");
            // & is escaped first, so the & in the &lt; and &gt; added later is not escaped a
            // second time.
            String escaped = v42.d0(v42.d0(v42.d0(ann.text, "&", "&amp;"), "<", "&lt;"), ">", "&gt;");
            sb.append(escaped).append("</text>\n");
        }
        sb.append("</g>\n</svg>\n");
        return v42.Y(sb.toString());
    }

}
