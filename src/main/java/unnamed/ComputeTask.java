/*
 * Runs one of two edits on a sketch anchor, chosen by the kind byte. Kind 0 builds a ModifierChain
 * from the anchor plus the shapes and anchors found at its point, and publishes it through the
 * owner's chainState. Any other kind rebuilds the anchor's arcs as lines and Bezier curves and
 * deletes the anchor. It then drops the anchor's point if nothing else uses it, clears the owner's
 * selection and refreshes it. run returns the Unit singleton on every path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ComputeTask implements Action2 {

    public final byte kind;
    public final CoroutineState owner;
    public final TextToken input;

    public ComputeTask(CoroutineState owner, TextToken input, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public Object run() {
        kotlin.Unit done = Unit.INSTANCE;
        TextToken input = this.input;
        switch (this.kind) {
            case 0: {
                Anchor anchor = input.text;
                CoroutineState owner = this.owner;
                SketchModel sketch = owner.sketch;
                Point point = anchor.point;
                // Shapes and anchors are both looked up at the anchor's own point, so the chain
                // gets whatever shares that location.
                ModifierChain chain = new ModifierChain(anchor, sketch.shapesAt(point), sketch.anchorsAt(point));
                owner.chainState.setValue(chain);
                return done;
            }
            default: {
                Anchor anchor = input.text;
                CoroutineState owner = this.owner;
                Point point = anchor.point;
                SketchModel sketch = owner.sketch;
                ArrayList arcs = CollectionUtilsHelper.arcsFor(sketch, anchor);
                // With no arcs nothing changes: beginEdit, the anchor removal, the selection clear
                // and the refresh are all skipped.
                if (!arcs.isEmpty()) {
                    CoroutineState.beginEdit(owner);
                    // One map is handed to every pointAt call in this pass and is dropped when the
                    // pass ends.
                    HashMap cache = new HashMap<>();
                    int size = arcs.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arcs.get(index);
                        index++;
                        ArcEntry arc = (ArcEntry) item;
                        int type = arc.type.ordinal();
                        // Ordinal 0 becomes a straight line and ordinal 3 a four-point curve; arcs
                        // of any other type add no geometry here.
                        if (type != 0) {
                            // Type 3 is a cubic curve through two control points.
                            if (type == 3) {
                                Point[] points = new Point[4];
                                points[0] = CoroutineState.pointAt(cache, owner, arc.startX, arc.startY);
                                // The control points are always created fresh with createPoint,
                                // while the two ends go through pointAt with the shared map.
                                Point control1 = sketch.createPoint(arc.control1X, arc.control1Y);
                                Point control2 = sketch.createPoint(arc.control2X, arc.control2Y);
                                double endX = arc.endX;
                                points[1] = control1;
                                points[2] = control2;
                                points[3] = CoroutineState.pointAt(cache, owner, endX, arc.endY);
                                SketchModel.addCurve$default(sketch, ListBuilder.of(points), false, CurveType.Bezier, 10);
                            }
                        } else {
                            sketch.addLine(CoroutineState.pointAt(cache, owner, arc.startX, arc.startY),
                                    CoroutineState.pointAt(cache, owner, arc.endX, arc.endY), false);
                        }
                    }
                    // The anchor leaves the map before the usage check below, which matches shapes
                    // with contains but other anchors only by point identity.
                    sketch.anchorsById.remove(Integer.valueOf(anchor.id));
                    // Drop the anchor point unless it is the origin or still used elsewhere.
                    if (point != sketch.origin) {
                        boolean used = false;
                        for (Object shape : (Iterable) sketch.getShapes()) {
                            if (((Shape) shape).points().contains(point)) {
                                used = true;
                                break;
                            }
                        }
                        if (!used) {
                            for (Object other : (Iterable) sketch.getAnchors()) {
                                if (((Anchor) other).point == point) {
                                    used = true;
                                    break;
                                }
                            }
                        }
                        if (!used) {
                            sketch.removePoint(point);
                        }
                    }
                    // The selection is cleared only after all sketch edits, and refresh runs once
                    // for the whole batch.
                    owner.selected.clear();
                    owner.refresh();
                }
                return done;
            }
        }
    }
}
