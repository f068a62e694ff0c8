/*
 * Packs many small callbacks into one ValueCallback: the byte kind picks one of 27 branches in
 * invoke (cases 0 to 25 plus a default), and the two captured objects first and second, together
 * with the value passed to invoke, are the inputs for that branch. Each instance keeps the same
 * kind and captured objects for its whole life, so repeated calls always run the same branch. The
 * branches are unrelated: they update observable state, draw series, route touch events, register
 * listeners, parse entries of a text feed and build offset copies of selected sketch shapes. Every
 * branch casts first, second and value to the types it expects, so a caller must pair each kind
 * with matching objects.
 */
package unnamed;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CompositeAction implements ValueCallback {
    /**
     * Selects the branch of invoke; values 0 to 25 reach their own case, and every other byte
     * value, including negative ones, falls through to the default branch.
     */
    public final byte kind;
    /**
     * Holds the first captured input; its real type is only checked by the cast inside the chosen
     * branch, so a mismatch fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds a kind-16 action whose first slot holds the range and second slot the content
     * holder, which is the pairing case 16 casts back out; timelineHolder is not stored.
     */
    public CompositeAction(TimelineHolder timelineHolder, IndexRange range, ContentHolder contentHolder) {
        this.kind = 16;
        this.first = range;
        this.second = contentHolder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                MutableState2 state2 = (MutableState2) this.first;
                MutableState2 overflow = (MutableState2) this.second;
                BooleanSource booleanSource = (BooleanSource) value;
                // Mirrors the boolean into state2 and, when it is false, also forces overflow to
                // FALSE, so overflow can never stay true while state2 is false.
                state2.setValue(booleanSource.get());
                if (!booleanSource.get()) {
                    overflow.setValue(Boolean.FALSE);
                }
                return ve2.a;
            }

            case 1: {
                LineOptions lineOptions = (LineOptions) this.first;
                Series series = (Series) this.second;
                Painter2 drawScope = (Painter2) value;
                // relative picks drawRounded over drawPlain; either way both offsets go through
                // toPixels on the same draw scope before drawing.
                if (lineOptions.relative) {
                    Painter2.drawRounded(drawScope, series, drawScope.toPixels(lineOptions.offsetX), drawScope.toPixels(lineOptions.offsetY));
                } else {
                    Painter2.drawPlain(drawScope, series, drawScope.toPixels(lineOptions.offsetX), drawScope.toPixels(lineOptions.offsetY));
                }
                return ve2.a;
            }

            case 2: {
                BarOptions barOptions = (BarOptions) this.first;
                Series series = (Series) this.second;
                Painter2 drawScope = (Painter2) value;
                // Works exactly like case 1, but reads its flag and offsets from BarOptions
                // instead of LineOptions.
                if (barOptions.relative) {
                    Painter2.drawRounded(drawScope, series, drawScope.toPixels(barOptions.offsetX), drawScope.toPixels(barOptions.offsetY));
                } else {
                    Painter2.drawPlain(drawScope, series, drawScope.toPixels(barOptions.offsetX), drawScope.toPixels(barOptions.offsetY));
                }
                return ve2.a;
            }

            case 3: {
                DispatchState state = (DispatchState) this.first;
                DispatchHolder holder = (DispatchHolder) this.second;
                MotionEvent event = (MotionEvent) value;
                // Only a masked action of 0 (the start of a gesture) uses the handler's Boolean
                // result, to choose whether the whole gesture is Dispatching; later events still
                // reach the handler, but their result is ignored and dispatchMode keeps the value
                // set at the start.
                if (event.getActionMasked() == 0) {
                    state.dispatchMode = ((Boolean) ((TouchHandler) holder.getHandler()).invoke(event)).booleanValue()
                            ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                } else {
                    ((TouchHandler) holder.getHandler()).invoke(event);
                }
                return ve2.a;
            }

            case 4: {
                Emitter emitter = (Emitter) this.first;
                ObjectSet objectSet = (ObjectSet) this.second;
                // The value is always emitted; the set is optional, and when it is null the value
                // is emitted but not recorded.
                emitter.emit(value);
                if (objectSet != null) {
                    objectSet.add(value);
                }
                return ve2.a;
            }

            case 5: {
                RecomposerState stateHolder = (RecomposerState) this.first;
                Throwable oldState = (Throwable) this.second;
                Throwable newState = (Throwable) value;
                // The merge of failures and the state change happen under one lock, so other code
                // holding stateHolder.lock never sees the new failure without the ShutDown state.
                synchronized (stateHolder.lock) {
                    if (oldState != null) {
                        if (newState != null) {
                            // A cancellation is treated as no new error, so it is never attached
                            // to oldState; any other non-null newState is added as a suppressed
                            // throwable of oldState.
                            if (newState instanceof CancellationException) {
                                newState = null;
                            }
                            if (newState != null) {
                                FlagUtils.addSuppressed(oldState, newState);
                            }
                        }
                    }
                    // The stored failure is always oldState, even when it is null; newState at
                    // most becomes a suppressed entry and is never stored here on its own.
                    stateHolder.failure = oldState;

                    y32 stateFlow = stateHolder.state;
                    LifecycleState state = LifecycleState.ShutDown;
                    // LifecycleState.ShutDown is passed to stateFlow.i in every path through this
                    // branch, whether or not there was a failure.
                    stateFlow.i(null, state);
                }
                return ve2.a;
            }

            case 6: {
                ScrollModifierHolder holder = (ScrollModifierHolder) this.first;
                ConfigStore config = (ConfigStore) this.second;
                DragEvent2 event = (DragEvent2) value;
                // A reversed drag flips the sign of the whole packed delta, so the same movement
                // scrolls the other way.
                float factor = event.reversed ? -1.0f : 1.0f;
                long delta = event.delta;
                // config.mode decides which packing mode (1 for Horizontal, 2 otherwise)
                // PackedPoint.pack receives with the delta and 0, and the packed value is then
                // scaled by the sign factor.
                long scroll = PackedPoint.scale(factor, config.mode == Mode.Horizontal ?
                        PackedPoint.pack(delta, 0.0f, 1) : PackedPoint.pack(delta, 0.0f, 2));
                holder.update(1, scroll);
                return ve2.a;
            }

            case 7: {
                SketchEditor editor = (SketchEditor) this.first;
                List list = (List) this.second;
                Integer index = (Integer) value;
                // value is an index into a list of Pairs whose second element is the Expression to
                // show; an index outside the list throws from list.get.
                Expression state = (Expression) ((Pair) list.get(index)).second;
                // These getClass calls throw NullPointerException when editor or state is null, so
                // a null never reaches expressionState or refresh.
                editor.getClass();
                state.getClass();
                editor.expressionState.setValue(state);
                editor.refresh();
                return ve2.a;
            }

            case 8: {
                Function1Action action = (Function1Action) this.first;
                ListItems listItems = (ListItems) this.second;
                int itemIndex = (Integer) value;
                // The index in value is looked up through the ItemSource view of listItems, and
                // the item found is handed to the action.
                Object item = ((ItemSource) listItems).get(itemIndex);
                action.invoke(item);
                return ve2.a;
            }

            case 9: {
                MutableState2 state = (MutableState2) this.first;
                ProgressHolder stateHolder = (ProgressHolder) this.second;
                String text = (String) value;
                // New text also resets progress to 0, so progress reflects only the latest text.
                state.setValue(text);
                stateHolder.setProgress(0);
                return ve2.a;
            }

            case 10: {
                Series series = (Series) this.first;
                LayerSource layerSource = (LayerSource) this.second;
                Painter2 drawScope = (Painter2) value;
                // Draws the series using the layer currently held by layerSource at the time of
                // the call.
                Painter2.drawLayer(drawScope, series, layerSource.layer);
                return ve2.a;
            }

            case 11: {
                Curve symbol = (Curve) this.first;
                CoroutineState state = (CoroutineState) this.second;
                Double newValue = (Double) value;
                // Acts as an input validator that returns an error message or null; only values
                // strictly between 0 and 1 are accepted, so 0.5 is stored while 0.0 and 1.0 are
                // rejected with the message.
                if (newValue <= 0.0 || newValue >= 1.0) {
                    return "Use a number between 0 and 1";
                } else {
                    // On acceptance the curve's tension and the shared splineTension state are
                    // both updated, keeping the shape and the state in step.
                    symbol.tension = newValue;
                    state.splineTension.setValue(newValue);
                    return null;
                }
            }

            case 12: {
                CoroutineState state = (CoroutineState) this.first;
                ArrayList<Shape> list = (ArrayList<Shape>) this.second;
                Double oldParameter = (Double) value;
                SketchModel model = state.model;
                String userText = state.pendingLabel;
                String error = null;
                boolean hasCurve = false;
                // Looks for any Curve in the selection, because splines block the whole offset,
                // not only their own copy.
                for (Shape constraint : list) {
                    if (constraint instanceof Curve) {
                        hasCurve = true;
                        break;
                    }
                }
                // The checks run in order, so an empty selection reports "Select the curves to
                // copy" even before the spline and zero-distance checks; the distance counts as 0
                // when its absolute value is below 1e-9.
                if (list.isEmpty()) {
                    error = "Select the curves to copy";
                } else if (hasCurve) {
                    error = "Splines can't be offset yet";
                } else if (Math.abs(oldParameter) < 1e-9) {
                    error = "The distance can't be 0";
                } else {
                    // set reference coordinates
                    List<Pair> edges = new ArrayList<>(en.R(list));
                    for (Shape constraint : list) {
                        double reference = 0.0;
                        if (constraint instanceof Segment) {
                            // Segments are sampled at their middle (0.5), arcs at half their sweep
                            // angle, and any other shape at parameter 0.0.
                            reference = 0.5;
                        } else if (constraint instanceof ThreeSlotSpec) {
                            reference = SharedUtils.getSweepAngle(model, (ThreeSlotSpec) constraint) / 2.0;
                        }
                        Pair edge = SharedUtils.pointAlongShape(model, constraint, reference);
                        edges.add(edge);
                    }

                    double centerX = 0;
                    for (Pair edge : edges)
                        centerX += ((Number) edge.first).doubleValue();
                    // The centroid is the plain average of all entries; for two points at (0, 0)
                    // and (4, 2) it is (2, 1).
                    centerX = centerX / edges.size();

                    double centerY = 0;
                    for (Pair edge : edges)
                        centerY += ((Number) edge.second).doubleValue();
                    centerY = centerY / edges.size();

                    // create construction lines
                    LinkedHashMap<Shape, LineSegment> constructionLines = new LinkedHashMap<>();
                    for (Shape constraint : list) {
                        if (constraint instanceof Segment) {
                            Segment segment = (Segment) constraint;
                            Point first = segment.first;
                            Point second = segment.second;
                            double deltaX = model.getX(second) - model.getX(first);
                            double deltaY = model.getY(second) - model.getY(first);
                            double length = Math.hypot(deltaX, deltaY);
                            // A zero-length segment is given a tiny length so the normal below
                            // never divides by zero.
                            if (length < 1e-12) length = 1e-12;
                            // The unit normal is the segment direction turned a quarter turn left:
                            // for a segment from (0, 0) to (2, 0) it is (0, 1).
                            double normalX = -deltaY / length;
                            double normalY = deltaX / length;

                            // reverse offset orientation if needed
                            // depending on objects' centroid
                            double reference = 0.5;
                            Pair edge = SharedUtils.pointAlongShape(model, constraint, reference);
                            double edgeX = ((Number) edge.first).doubleValue();
                            double edgeY = ((Number) edge.second).doubleValue();
                            // flag is the dot product of the normal with the vector from the
                            // centroid to the segment's midpoint; a negative value means the
                            // normal points toward the centroid.
                            double flag = (edgeY - centerY) * normalY + (edgeX - centerX) * normalX;
                            // With more than one shape the normal is flipped to point away from
                            // the centroid, so a positive distance grows the selection outward; a
                            // single segment keeps its left-hand normal.
                            if (list.size() > 1 && flag < 0) {
                                normalX = -normalX;
                                normalY = -normalY;
                            }

                            // The construction line starts at the segment's first point moved by
                            // the signed distance along the normal; for the segment above with
                            // distance 3 it starts at (0, 3).
                            double constructionStartX = model.getX(first) + oldParameter * normalX;
                            double constructionStartY = model.getY(first) + oldParameter * normalY;
                            // The construction line keeps the original direction (deltaX, deltaY),
                            // so it runs parallel to the segment it is made from.
                            LineSegment lineInput = new LineSegment(constructionStartX, constructionStartY, deltaX, deltaY);
                            constructionLines.put(constraint, lineInput);
                        }
                    }

                    // create target point mapping
                    LinkedHashMap<Point, Point> pointMapping = new LinkedHashMap<>();

                    // A shape whose offset length is positive fails when that length plus the
                    // distance is at most 1e-9: a circle of size 2 with distance -2 is rejected,
                    // while distance -1.5 leaves size 0.5.
                    for (Shape constraint : list) {
                        if (SharedUtils.getOffsetLength(model, constraint) > 0.0
                                && SharedUtils.getOffsetLength(model, constraint) + oldParameter <= 1e-9) {
                            error = "The copy of a circle or arc would have no size";
                            break;
                        }
                    }

                    if (error == null) {
                        // copies of the selected entities, keyed by their originals
                        Map<Shape, Shape> copies = new LinkedHashMap<>();

                        // Copies are made in selection order; segment and arc end points go
                        // through resolveAnchor, which shares pointMapping, the construction lines
                        // and the distance with every other call.
                        for (Shape constraint1 : list) {
                            if (constraint1 instanceof Segment) {
                                Segment segment = (Segment) constraint1;
                                Point startPoint = SharedUtils.resolveAnchor(pointMapping, list, constructionLines, model, oldParameter, segment.first);
                                Point endPoint = SharedUtils.resolveAnchor(pointMapping, list, constructionLines, model, oldParameter, segment.second);

                                // Each copied segment is also tied to its original by a
                                // DependentLine equation added to the model.
                                Segment targetSegment = model.addSegment(startPoint, endPoint, constraint1.construction);
                                DependentLine equation = new DependentLine(targetSegment, segment);
                                model.addEquation(equation);
                                copies.put(constraint1, targetSegment);
                            } else if (constraint1 instanceof PointShape) {
                                PointShape length1 = (PointShape) constraint1;
                                // The copy's length is the original offset length plus the signed
                                // distance, for example 2 + 1.5 = 3.5, and it is attached to the
                                // same point as the original.
                                double length2 = SharedUtils.getOffsetLength(model, constraint1);
                                double newLength = length2 + oldParameter;
                                copies.put(constraint1, model.addLength(length1.point, newLength, constraint1.construction));
                            } else if (constraint1 instanceof ThreeSlotSpec) {
                                ThreeSlotSpec symbolArc = (ThreeSlotSpec) constraint1;
                                // The arc copy reuses the original startSlot unchanged, while its
                                // other two slots are resolved like segment end points.
                                Point startPoint = symbolArc.startSlot;
                                Point radiusPoint = SharedUtils.resolveAnchor(pointMapping, list, constructionLines, model, oldParameter, symbolArc.centerSlot);
                                Point endPoint = SharedUtils.resolveAnchor(pointMapping, list, constructionLines, model, oldParameter, symbolArc.endSlot);

                                copies.put(constraint1, model.addArc(startPoint, radiusPoint, endPoint, constraint1.construction));
                            } else if (!(constraint1 instanceof Curve)) {
                                IllegalStateError.fail();
                                return null;
                            }
                        }

                        // keep copied lines tangent to the arcs their originals touch
                        for (Map.Entry<Shape, Shape> entry : copies.entrySet()) {
                            Shape originalConstraint = entry.getKey();
                            Shape targetConstraint = entry.getValue();

                            // Only pairs where both the original and the copy are segments are
                            // checked for tangency to arcs.
                            if (originalConstraint instanceof Segment &&
                                    targetConstraint instanceof Segment) {

                                Segment originalSegment = (Segment) originalConstraint;
                                Point startPoint = originalSegment.first;
                                Point endPoint = originalSegment.second;

                                // For each end of the original segment, the first selected arc
                                // that contains that point as any slot other than startSlot is
                                // taken as connected.
                                for (Point edge : (List<Point>) originalSegment.getEdges()) {
                                    ThreeSlotSpec connectedArc = null;
                                    for (Shape sketchObj : list) {
                                        if (sketchObj instanceof ThreeSlotSpec) {
                                            ThreeSlotSpec someArc = (ThreeSlotSpec) sketchObj;
                                            if (someArc.getPoints().contains(edge) &&
                                                    edge != someArc.startSlot) {
                                                connectedArc = someArc;
                                                break;
                                            }
                                        }
                                    }
                                    if (connectedArc != null) {
                                        Point commonPoint = connectedArc.startSlot;

                                        // The line vector runs along the original segment, and the
                                        // radius vector runs from the arc's startSlot to the
                                        // shared end point.
                                        double lineX = model.getX(endPoint) - model.getX(startPoint);
                                        double lineY = model.getY(endPoint) - model.getY(startPoint);
                                        double radiusX = model.getX(edge) - model.getX(commonPoint);
                                        double radiusY = model.getY(edge) - model.getY(commonPoint);
                                        double dot = Math.abs(lineY * radiusY + lineX * radiusX);
                                        // The tolerance scales with both vector lengths, so the
                                        // test compares the cosine of the angle between them to
                                        // 1e-6; when either vector has zero length the test passes
                                        // and the tangent equation is still added.
                                        double threshold = Math.hypot(lineX, lineY) * 1e-6;

                                        // the line is tangent where it is perpendicular to the arc's radius
                                        if (!(dot > Math.hypot(radiusX, radiusY) * threshold)) {
                                            // The tangent constraint links the copied segment, the
                                            // copy of the connected arc and the point that the
                                            // shared end point maps to in pointMapping.
                                            TangentArc arcCoincident = new TangentArc(
                                                    targetConstraint,
                                                    (Shape) MapLookup.getValue(connectedArc, copies),
                                                    (Point) MapLookup.getValue(edge, pointMapping)
                                            );
                                            model.addEquation(arcCoincident);
                                        }
                                    }
                                }
                            }
                        }

                        // add distance dimensions between originals and copies
                        for (Map.Entry<Shape, Shape> entry : copies.entrySet()) {
                            Shape originalConstraint = entry.getKey();
                            Shape targetConstraint = entry.getValue();

                            if (originalConstraint instanceof Segment &&
                                    targetConstraint instanceof Segment) {
                                // Each copied segment gets a distance dimension from its first
                                // point to the original segment, using the absolute distance, so
                                // the direction of the offset is not carried by this value.
                                ShapeLink distance = new ShapeLink(((Segment) targetConstraint).first, (PairShape) originalConstraint, Math.abs(oldParameter));
                                String numExpr = userText;
                                // When the user typed a text and the distance is negative, the
                                // label is adjusted so it still describes a positive length.
                                if (numExpr != null && oldParameter < 0.0) {
                                    String trimmed = o42.L0(numExpr).toString();
                                    boolean unwrapped = false;
                                    // For text starting with "-", the rest is used alone when it
                                    // is a plain name or number of letters, digits, '_' and '.'
                                    // (for example "-d1" becomes "d1"), or when it is wrapped in
                                    // parentheses that contain exactly one "(" (for example
                                    // "-(a+b)" becomes "(a+b)").
                                    if (StringRegionsKt.startsWith(trimmed, "-", false)) {
                                        // an already negated expression is used without its sign
                                        numExpr = o42.L0(trimmed.substring(1)).toString();
                                        unwrapped = true;
                                        for (int i = 0; i < numExpr.length(); i++) {
                                            char ch = numExpr.charAt(i);
                                            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '.') {
                                                unwrapped = false;
                                                break;
                                            }
                                        }
                                        // Text such as "-a+b" fails both tests, so unwrapped stays
                                        // false and the stripped form is thrown away below.
                                        if (!unwrapped && StringRegionsKt.startsWith(numExpr, "(", false) && StringRegionsKt.endsWith(numExpr, ")", false)) {
                                            int parens = 0;
                                            for (int i = 0; i < numExpr.length(); i++) {
                                                if (numExpr.charAt(i) == '(') parens++;
                                            }
                                            if (parens == 1) unwrapped = true;
                                        }
                                    }
                                    // Any text that could not be used without its sign, including
                                    // text that never started with "-", is turned into a label
                                    // built by GeometryUtil.wrap from "-(", the whole text and
                                    // ")".
                                    if (!unwrapped) numExpr = GeometryUtil.wrap("-(", trimmed, ")");
                                }
                                distance.label = numExpr;
                                model.addEquation(distance);
                            }
                        }

                        // The model's isSolvable is called only after every copy and equation has
                        // been added.
                        model.isSolvable();
                    }
                }

                // The selection is cleared only when the operation produced no error, so a failed
                // attempt keeps the shapes selected for another try.
                if (error == null) {
                    state.selection.clear();
                }

                return error;
            }

            case 13: {
                ArrayList arrayList = (ArrayList) this.first;
                Segment segment = (Segment) this.second;
                Double parameter = (Double) value;
                // Builds a distance link from the first point of the captured list to the captured
                // segment with the value as its parameter; an empty list throws from get(0).
                Point offset = (Point) arrayList.get(0);
                return new ShapeLink(offset, segment, parameter);
            }

            case 14: {
                Segment nearestSegment = (Segment) this.first;
                Segment segment = (Segment) this.second;
                Double parameter = (Double) value;
                // Works like kind 13, except the start point is the first point of nearestSegment.
                return new ShapeLink(nearestSegment.first, segment, parameter);
            }

            case 15: {
                Action action = (Action) this.first;
                Action action2 = (Action) this.second;
                Sink sink = (Sink) value;
                // action always runs first; the sink is closed when there is no second action, or
                // when the second action returns true.
                action.run();
                boolean flag = true;
                if (action2 != null) {
                    Object result = action2.run();
                    flag = ((Boolean) result).booleanValue();
                }
                if (flag) {
                    sink.close();
                }
                return ve2.a;
            }

            case 16: {
                IndexRange range = (IndexRange) this.first;
                ProgressHolder flags = ((ContentHolder) this.second).state;
                Subscriber subscriber = (Subscriber) value;
                URLAnnotation link = (URLAnnotation) range.link;
                ea2 style = link.getStyle();
                Matrix2 base = style != null ? style.a : null;

                ea2 focusedStyle;
                Matrix2 focused;
                // Bit 1 of the flags selects the style's b field; the base field a, when present,
                // is combined with that choice.
                if ((flags.getFlags() & 1) != 0 && (focusedStyle = link.getStyle()) != null) {
                    focused = focusedStyle.b;
                } else {
                    focused = null;
                }
                // Without a base the focused layer is used as is, and it may be null.
                if (base != null) {
                    focused = base.combine(focused);
                }

                ea2 hoveredStyle;
                Matrix2 hovered;
                if ((flags.getFlags() & 2) != 0 && (hoveredStyle = link.getStyle()) != null) {
                    hovered = hoveredStyle.c;
                } else {
                    hovered = null;
                }
                // Each layer is combined onto the result of the ones before it, in the order base,
                // then bit 1 (b), then bit 2 (c), then bit 4 (d).
                if (focused != null) {
                    hovered = focused.combine(hovered);
                }

                Matrix2 pressed = null;
                if ((flags.getFlags() & 4) != 0) {
                    ea2 pressedStyle = link.getStyle();
                    if (pressedStyle != null) {
                        pressed = pressedStyle.d;
                    }
                }
                // When nothing has been combined before, the pressed layer alone, possibly null,
                // becomes the merged style.
                Object merged = hovered != null ? hovered.combine(pressed) : pressed;

                ChangeRecord changeRecord = new ChangeRecord();
                // The subscription result is stored on the subscriber, so whoever holds the
                // subscriber can later reach what subscribe returned.
                subscriber.result = subscriber.source.subscribe(new DeferredTask(changeRecord, range, merged, (byte) 6));
                return ve2.a;
            }

            case 17: {
                TimelineHolder timelineHolder = (TimelineHolder) this.first;
                mb newVal = (mb) this.second;
                Observer observer = (Observer) value;
                nb frames = timelineHolder.frames;
                se1 paragraphState = timelineHolder.selection;
                z92 paragraph = (z92) paragraphState.getValue();
                ParagraphLayout layoutInput;
                // currentText is taken from the current layout only when a value and its layout
                // input both exist; otherwise it is null.
                nb currentText = paragraph != null && (layoutInput = paragraph.a) != null ? layoutInput.a : null;
                Cursor2 frame = null;
                // The cursor frame is computed only while the layout still belongs to the text in
                // frames; a stale layout leaves frame null and nothing is sent to the observer.
                if (ObjectsUtil.areEqual(frames, currentText)) {
                    z92 paragraphSnapshot = (z92) paragraphState.getValue();
                    if (paragraphSnapshot != null) {
                        BrushHolder brushHolder = paragraphSnapshot.b;
                        // clampEnd decides the range used; when it returns null no frame is
                        // produced.
                        IndexRange safeRange = TimelineHolder.clampEnd(newVal, paragraphSnapshot);
                        if (safeRange != null) {
                            int endIndex = safeRange.end;
                            int startIndex = safeRange.start;
                            Cursor2 cursorRect = paragraphSnapshot.i(startIndex, endIndex);

                            Point2 startPoint = paragraphSnapshot.b(startIndex);

                            // The last covered character is at endIndex - 1, because end is
                            // exclusive; for a range from 3 to 7 the start point is read at 3 and
                            // the end point at 6.
                            int lastIndex = endIndex - 1;
                            Point2 endPoint = paragraphSnapshot.b(lastIndex);

                            // When start and end lie on the same line, left is the smaller x of
                            // the two points; a range that spans lines starts from x = 0.
                            float left = brushHolder.getLineAt(startIndex) == brushHolder.getLineAt(lastIndex) ?
                                    Math.min(endPoint.x, startPoint.x) : 0.0f;
                            // With the setPosition below, the XOR flips the sign bit of each
                            // 32-bit half, which negates both floats; left 10.0 and top 4.0 give
                            // the position (-10.0, -4.0).
                            float top = startPoint.y;
                            // packs (-left, -top) into one long
                            cursorRect.setPosition(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            frame = cursorRect;
                        }
                    }
                }

                // The observer gets the frame and is then enabled, and only when a frame was
                // found; otherwise neither call is made.
                if (frame != null) {
                    TransitionSpecFactory transitionSpecFactory = new TransitionSpecFactory(frame);
                    observer.invoke(transitionSpecFactory);
                    observer.setEnabled(true);
                }

                return ve2.a;
            }

            case 18: {
                List list = (List) this.first;
                List list1 = (List) this.second;
                Painter2 drawScope = (Painter2) value;
                if (list != null) {
                    // Pairs in the first list carry their time directly as a TimeValue; the list
                    // is skipped when it is null.
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        Pair pair = (Pair) list.get(i);
                        Painter2.drawSeries(drawScope, (Series) pair.first, ((TimeValue) pair.second).value);
                    }
                }

                if (list1 != null) {
                    int count = list1.size();
                    for (int i = 0; i < count; i++) {
                        Pair pair = (Pair) list1.get(i);
                        Series series = (Series) pair.first;
                        Action action = (Action) pair.second;
                        // Pairs in the second list compute their time on demand through an Action;
                        // a null action draws the series at time 0.
                        long time = 0L;
                        if (action != null) {
                            Object result = action.run();
                            time = ((TimeValue) result).value;
                        }
                        Painter2.drawSeries(drawScope, series, time);
                    }
                }

                return ve2.a;
            }

            case 19: {
                bv coroutineScope = (bv) this.first;
                FallbackHandler fallbackHandler = (FallbackHandler) this.second;
                Token token = (Token) value;
                // A ZoomTracker for fallbackHandler is handed with the coroutine scope to dl.K,
                // and a ByteAction of kind 2 is returned to the caller.
                ZoomTracker zoomTracker = new ZoomTracker(fallbackHandler, null);
                dl.K(coroutineScope, null, zoomTracker, 1);
                return new ByteAction((byte) 2);
            }

            case 20: {
                FallbackHandler fallbackHandler = (FallbackHandler) this.first;
                Item item = (Item) this.second;
                Token token = (Token) value;
                // The item is added before the Wrapper of kind 5 is built, so that Wrapper refers
                // to an item already present in fallbackHandler.items.
                fallbackHandler.items.add(item);
                return new Wrapper(fallbackHandler, item, (byte) 5);
            }

            case 21: {
                FallbackHandler fallbackHandler = (FallbackHandler) this.first;
                final FallbackHandler fallbackHandler2 = (FallbackHandler) this.second;
                Token token = (Token) value;
                // Registers the second handler as a listener of the first and returns a Wrapper of
                // kind 3 that holds both.
                fallbackHandler.listeners.add(fallbackHandler2);
                return new Wrapper(fallbackHandler, fallbackHandler2, (byte) 3);
            }

            case 22: {
                FallbackHandler controller = (FallbackHandler) this.first;
                final ValueCache source = (ValueCache) this.second;
                Token token = (Token) value;
                // Unlike kinds 20 and 21, nothing is registered here; the branch only returns a
                // Wrapper of kind 4 built from the controller and the cache.
                return new Wrapper(controller, source, (byte) 4);
            }

            case 23: {
                Accumulator accumulator = (Accumulator) this.first;
                Function1Action callback = (Function1Action) this.second;
                ((Long) value).longValue();
                // The total is read and reset to 0 before the callback runs, so each amount is
                // delivered once; a total of 3.5 reaches the callback and the accumulator starts
                // again from 0.
                float total = accumulator.total;
                accumulator.total = 0.0f;
                callback.invoke(total);
                return ve2.a;
            }

            case 24: {
                PatternHolder headerPattern = (PatternHolder) this.first;
                PatternHolder datePattern = (PatternHolder) this.second;
                c21 entry = (c21) value;
                Matcher entryMatcher = entry.a;
                // The entry's full match is searched with the header pattern, and group 1 of the
                // first hit becomes the title; no hit, or a null group, makes the branch return
                // null.
                String block = entryMatcher.group();

                Matcher matcher1 = ((Pattern) headerPattern.pattern).matcher(block);
                // find(0) resets the matcher and searches from the start of the block, so only the
                // first hit is used.
                c21 titleResult = !matcher1.find(0) ? null : new c21(matcher1, block);
                Object result = null;
                if (titleResult != null) {
                    String v = (String) ((a21) titleResult.a()).get(1);
                    if (v != null) {
                        String trimmedTitle = o42.L0(v).toString();
                        if (trimmedTitle != null) {
                            String title = StringRegionsKt.replace(trimmedTitle, "&lt;", "<");
                            title = StringRegionsKt.replace(title, "&gt;", ">");
                            title = StringRegionsKt.replace(title, "&quot;", "\"");
                            title = StringRegionsKt.replace(title, "&apos;", "'");
                            // &amp; is decoded last so "&amp;lt;" becomes the text "&lt;" rather
                            // than "<".
                            title = StringRegionsKt.replace(title, "&amp;", "&");

                            Long millis = null;
                            String dateBlock = entryMatcher.group();
                            Matcher matcher2 = ((Pattern) datePattern.pattern).matcher(dateBlock);
                            // The date is looked up in the same full match with the second
                            // pattern; when it is missing or cannot be read, the title is still
                            // returned with a null time.
                            c21 dateResult = !matcher2.find(0) ? null : new c21(matcher2, dateBlock);
                            if (dateResult != null) {
                                String datePart = (String) ((a21) dateResult.a()).get(1);
                                if (datePart != null) {
                                    String trimmedDate = o42.L0(datePart).toString();
                                    if (trimmedDate != null) {
                                        List parts = o42.D0(o42.F0(trimmedDate, ", "), new char[] { ' ', ':' });
                                        // The parts are read in order as day, month name, year,
                                        // hours, minutes and seconds, and any further parts are
                                        // ignored; fewer than six parts leaves the time null.
                                        if (parts.size() >= 6) {
                                            Integer day = StringRegionsKt.toIntOrNull((String) parts.get(0));
                                            if (day != null) {
                                                List monthNames = MonthNames.names;
                                                // Only the first three characters of the month,
                                                // lowercased with the ROOT locale, are looked up in
                                                // MonthNames.names, so an unknown month name leaves
                                                // the time null.
                                                String monthStr = o42.K0((String) parts.get(1), 3).toLowerCase(Locale.ROOT);
                                                int monthIndex = monthNames.indexOf(monthStr);
                                                if (monthIndex >= 0) {
                                                    Integer year = StringRegionsKt.toIntOrNull((String) parts.get(2));
                                                    if (year != null) {
                                                        Integer hours = StringRegionsKt.toIntOrNull((String) parts.get(3));
                                                        if (hours != null) {
                                                            Integer minutes = StringRegionsKt.toIntOrNull((String) parts.get(4));
                                                            if (minutes != null) {
                                                                Integer seconds = StringRegionsKt.toIntOrNull((String) parts.get(5));
                                                                if (seconds != null) {
                                                                    // civil date and time to milliseconds since 1970-01-01
                                                                    int month = monthIndex + 1;
                                                                    // January and February are counted as the last
                                                                    // months of the year before, so the leap day falls
                                                                    // at the end of the counted year.
                                                                    int adjustedYear = month <= 2 ? year - 1 : year;
                                                                    // Years are grouped into 400-year eras; subtracting
                                                                    // 399 before dividing makes negative years round
                                                                    // down rather than toward zero.
                                                                    int era = (adjustedYear >= 0 ? adjustedYear : adjustedYear - 399) / 400;
                                                                    int yearOfEra = adjustedYear - era * 400;
                                                                    int adjustedMonth = month > 2 ? monthIndex - 2 : monthIndex + 10;
                                                                    // dayOfYear counts days from March 1 of the shifted
                                                                    // year; with month index 0 (January) adjustedMonth
                                                                    // is 10, and day 1 gives (1530 + 2) / 5 + 0 = 306.
                                                                    int dayOfYear = (adjustedMonth * 153 + 2) / 5 + day - 1;
                                                                    // For day 1, month index 0, year 1970 at 00:00:00:
                                                                    // era 4, yearOfEra 369 and dayOfYear 306 give 584388
                                                                    // + (92 + 134685 - 3 + 306) - 719468 = 0 days, so
                                                                    // millis is 0; no time zone offset is applied.
                                                                    millis = seconds * 1000L + (((era * 146097L
                                                                            + (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100 + dayOfYear)
                                                                            - 719468L) * 24L + hours) * 60L + minutes) * 60000L;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The result pairs the decoded title with the milliseconds, or with
                            // null when the date could not be read.
                            result = new Pair(title, millis);
                        }
                    }
                }
                return result;
            }

            case 25: {
                ViewBinder viewBinder = (ViewBinder) this.first;
                final View view = (View) this.second;
                Token token = (Token) value;
                // The view is bound before the Wrapper of kind 6 that holds both objects is
                // returned.
                viewBinder.bind(view);
                return new Wrapper(viewBinder, view, (byte) 6);
            }

            default: {
                Presenter viewElement = (Presenter) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                ViewTreeOwners event = (ViewTreeOwners) value;
                // Once the presenter is attached, further events leave it unchanged, and even the
                // modifier is not replaced.
                if (viewElement.attached)
                    return ve2.a;
                Session session = event.getSession();
                View view = event.view;
                Owner owner = session.getOwner();
                viewElement.modifier = modifier;
                if (viewElement.owner == null) {
                    // With no owner yet, attaching happens on the looper of the view's handler:
                    // from another thread it is posted to the view, otherwise the owner is stored
                    // and attach runs at once.
                    if (!ObjectsUtil.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                        view.post(new Poster(viewElement, owner, (byte) 3));
                    } else {
                        viewElement.owner = owner;
                        owner.attach(viewElement);
                    }
                } else if (owner.state.compareTo(LifecycleStage.CREATED) >= 0) {
                    // With an owner already present, work is posted to the emitter only when that
                    // owner's state is at least CREATED; in an earlier state the event is dropped
                    // apart from the stored modifier.
                    Emitter emitter = viewElement.emitter;
                    DispatchLambda dispatchLambda = new DispatchLambda(viewElement, event, modifier, (byte) 21);
                    Applier modifier2 = new Applier(-1723985096, true, dispatchLambda);
                    emitter.post(modifier2);
                }

                return ve2.a;
            }
        }
    }

    /**
     * kind must match the types stored in first and second as the branch for that kind casts them;
     * nothing is checked until invoke runs.
     */
    public CompositeAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
