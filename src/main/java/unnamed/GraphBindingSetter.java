/*
 * Applies one edited value to an ExtrudeTool, with the field picked by kind, and ends every branch
 * with notifier.V(false). The caller fixes kind at construction and passes the raw value to
 * accept, which casts it to the type that branch needs, so a value of the wrong type throws
 * ClassCastException. Kinds 0 to 11 each have their own branch, and any other byte falls to the
 * default branch, which sets hasDraft.
 */
package unnamed;

import java.util.List;

public final class GraphBindingSetter implements ValueCallback {
    public final byte kind;
    public final ExtrudeTool state;
    public final SketchEditor notifier;

    @Override
    public final Object accept(Object obj) {
        kotlin.Unit unit = Unit.a;
        SketchEditor notifier = this.notifier;
        ExtrudeTool state = this.state;
        switch (this.kind) {
            case 0:
                Double d = (Double) obj;
                // The getClass() call only forces a NullPointerException on a null argument before
                // anything is stored. The other getClass() and unboxing calls in this switch do
                // the same.
                d.getClass();
                state.draftAngle.setValue(d);
                notifier.V(false);
                break;
            case 1:
                IntersectMode intersectMode = (IntersectMode) obj;
                intersectMode.getClass();
                state.setMode(intersectMode);
                notifier.V(false);
                break;
            case 2:
                Boolean b = (Boolean) obj;
                b.getClass();
                state.midplane.setValue(b);
                notifier.V(false);
                break;
            case 3:
                int intValue = ((Integer) obj).intValue();
                // 1 sets tapered (Through all) and 2 hasFaceRef (Up to). Any other value clears both.
                boolean z = intValue == 1;
                state.tapered.setValue(z);
                boolean z2 = intValue == 2;
                state.hasFaceRef.setValue(z2);
                // Choosing 1 also moves the mode to Cut, but only when notifier.b() is non-empty
                // and the mode is not already Intersect. Intersect stays as it is.
                if (intValue == 1 && state.getMode() != IntersectMode.Intersect && !notifier.b().isEmpty()) {
                    state.setMode(IntersectMode.Cut);
                }
                notifier.V(false);
                break;
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                // Only 2 yields Symmetric, and every other value gives OneSide. reversed is true only for
                // 1, so 0 gives OneSide with reversed false.
                CurveSymmetry curveSymmetry = intValue2 == 2 ? CurveSymmetry.Symmetric : CurveSymmetry.OneSide;
                state.direction.setValue(curveSymmetry);
                boolean z3 = intValue2 == 1;
                state.reversed.setValue(z3);
                notifier.V(false);
                break;
            case 5:
                int intValue3 = ((Integer) obj).intValue();
                // The argument indexes the list bodyKind holds (the faces to go up to), and an out-of-range index throws
                // IndexOutOfBoundsException from List.get.
                Expression expression = (Expression) ((Pair) ((List) state.bodyKind.getValue()).get(intValue3)).second;
                state.face.setValue(expression);
                notifier.V(false);
                break;
            case 6:
                int intValue4 = ((Integer) obj).intValue();
                // The argument is used as an index into CurveSymmetry.i, so an index past its end
                // throws, and getClass() rejects a null element.
                CurveSymmetry curveSymmetry2 = (CurveSymmetry) CurveSymmetry.i.get(intValue4);
                curveSymmetry2.getClass();
                state.direction.setValue(curveSymmetry2);
                notifier.V(false);
                break;
            case 7:
                Double d2 = (Double) obj;
                d2.doubleValue();
                state.distance.setValue(d2);
                notifier.V(false);
                break;
            case 8:
                Double d3 = (Double) obj;
                d3.doubleValue();
                state.otherDistance.setValue(d3);
                notifier.V(false);
                break;
            case 9:
                ((Boolean) obj).getClass();
                double d4 = -state.getDistance();
                state.distance.setValue(d4);
                ExpressionMap expressionMap = state.expressionMap;
                // The stored "forward" text is changed to follow the sign flip. With no "forward"
                // entry, only the number changes.
                String forward = (String) expressionMap.get("forward");
                if (forward != null) {
                    // When forward passes both checks against "-(" and ")", substring drops the
                    // first two characters and the last one, so "-(d1)" becomes "d1". Otherwise
                    // GeometryUtil.k builds the new text from "-(", forward and ")".
                    if (StringRegionsKt.f0(forward, "-(", false) && StringRegionsKt.Z(forward, ")", false)) {
                        forward = forward.substring(2, forward.length() - 1);
                    } else {
                        forward = GeometryUtil.k("-(", forward, ")");
                    }
                    expressionMap.put("forward", forward);
                }
                notifier.V(false);
                break;
            case 10:
                Double d5 = (Double) obj;
                d5.getClass();
                state.angle.setValue(d5);
                notifier.V(false);
                break;
            case 11:
                Double d6 = (Double) obj;
                d6.getClass();
                state.taper.setValue(d6);
                notifier.V(false);
                break;
            default:
                Boolean b2 = (Boolean) obj;
                b2.booleanValue();
                state.hasDraft.setValue(b2);
                notifier.V(false);
                break;
        }
        return unit;
    }

    public GraphBindingSetter(ExtrudeTool state, SketchEditor notifier, byte kind) {
        this.kind = kind;
        this.state = state;
        this.notifier = notifier;
    }
}
