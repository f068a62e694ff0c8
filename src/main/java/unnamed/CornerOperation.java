/*
 * Applies a corner edit to a sketch, or formats a point, depending on the byte variant, using the
 * amount fixed at construction. Variant 0 chamfers a tapped corner: it cuts both meeting edges at
 * the given distance and joins the cut points with a new segment. Variant 1 fillets the corner: it
 * shortens both edges to tangent points and inserts an arc, constrained to be tangent to both
 * edges and to keep the given radius. Both return null on success or a message explaining why the
 * edit was refused. Any other variant formats an indexed x,y pair with y flipped against the
 * amount.
 */
package unnamed;

import java.util.ArrayList;

public final class CornerOperation
implements ValueCallback {
    public final byte variant;
    public final Object target;
    public final double amount;

    public CornerOperation(Object object, double d, byte by) {
        this.variant = by;
        this.target = object;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.variant;
        double d = this.amount;
        Object object2 = this.target;
        switch (by) {
            case 0: {
                CoroutineState coroutineState = (CoroutineState)object2;
                Point corner = (Point)object;
                SketchModel sketchModel = coroutineState.model;
                String error;
                // Zero and negative distances are refused before the sketch is touched.
                if (d <= 0.0) {
                    error = "The distance has to be more than 0";
                } else {
                    ArrayList edges = SharedUtils.getEdgesAtNode(sketchModel, corner);
                    // A null edge list is reported as not being a corner where two lines meet;
                    // otherwise the first two edges are used.
                    if (edges == null) {
                        error = "Tap a corner where two lines meet";
                    } else {
                        PairShape firstEdge = (PairShape)edges.get(0);
                        PairShape secondEdge = (PairShape)edges.get(1);
                        // Each edge's far end is whichever endpoint is not the corner, compared by
                        // identity.
                        Point firstEnd = firstEdge.first;
                        if (firstEnd == corner) {
                            firstEnd = firstEdge.second;
                        }
                        Point secondEnd = secondEdge.first;
                        if (secondEnd == corner) {
                            secondEnd = secondEdge.second;
                        }
                        // The distance must be shorter than both edges. A distance equal to or
                        // longer than either edge would put the cut at or past that edge's far
                        // end, so it is refused.
                        if (!(d >= sketchModel.distance(corner, firstEnd)) && !(d >= sketchModel.distance(corner, secondEnd))) {
                            double x = sketchModel.getX(corner);
                            double y = sketchModel.getY(corner);
                            Point firstCut = SharedUtils.extendPointAlongLine(sketchModel, corner, x, d, y, firstEnd);
                            Point secondCut = SharedUtils.extendPointAlongLine(sketchModel, corner, x, d, y, secondEnd);
                            PairShape firstShortened = SharedUtils.reverseSegment(sketchModel, firstEdge, corner, firstEnd, firstCut);
                            PairShape secondShortened = SharedUtils.reverseSegment(sketchModel, secondEdge, corner, secondEnd, secondCut);
                            // The new chamfer segment is locked only when both original edges were
                            // locked.
                            sketchModel.addSegment(firstCut, secondCut, firstEdge.locked && secondEdge.locked);
                            // Both edges are swapped for their shortened versions at the corner,
                            // after the connecting segment exists.
                            SharedUtils.replaceEdges(sketchModel, corner, firstEdge, secondEdge, firstShortened, secondShortened);
                            sketchModel.isSolvable();
                            error = null;
                        } else {
                            error = "The distance is too big for those lines";
                        }
                    }
                }
                return error;
            }
            case 1: {
                CoroutineState coroutineState = (CoroutineState)object2;
                Point corner = (Point)object;
                SketchModel sketchModel = coroutineState.model;
                String error;
                if (d <= 0.0) {
                    error = "The radius has to be more than 0";
                } else {
                    ArrayList edges = SharedUtils.getEdgesAtNode(sketchModel, corner);
                    if (edges == null) {
                        error = "Tap a corner where two lines meet";
                    } else {
                        PairShape firstEdge = (PairShape)edges.get(0);
                        PairShape secondEdge = (PairShape)edges.get(1);
                        Point firstStart = firstEdge.first;
                        Point firstEnd = firstStart == corner ? firstEdge.second : firstStart;
                        Point secondStart = secondEdge.first;
                        Point secondEnd = secondStart == corner ? secondEdge.second : secondStart;
                        double x = sketchModel.getX(corner);
                        double y = sketchModel.getY(corner);
                        // Unit direction vectors from the corner toward each far end: (d7, d8) for
                        // the first edge and (d9, d10) for the second.
                        Pair labeledPoint = SharedUtils.unitVectorTo(sketchModel, x, y, firstEnd);
                        double d7 = ((Number)labeledPoint.first).doubleValue();
                        double d8 = ((Number)labeledPoint.second).doubleValue();
                        Pair labeledPoint2 = SharedUtils.unitVectorTo(sketchModel, x, y, secondEnd);
                        double d9 = ((Number)labeledPoint2.first).doubleValue();
                        double d10 = ((Number)labeledPoint2.second).doubleValue();
                        // The angle between the edges comes from their dot product. The value is
                        // clamped to -1..1 so that rounding cannot push acos outside its domain
                        // and yield NaN.
                        double d11 = Math.acos(MathUtil.clamp(d8 * d10 + d7 * d9, -1.0, 1.0));
                        // Angles within 1e-6 of 0 or pi are refused. Near 0, tan of the half angle
                        // is nearly zero and the tangent distance explodes; near pi, the edges are
                        // collinear and no arc fits.
                        if (!(d11 < 1.0E-6) && !(Math.abs(d11 - 3.141592653589793) < 1.0E-6)) {
                            double halfAngle = d11 / 2.0;
                            // Tangent points lie r / tan(θ/2) from the corner. For a right angle
                            // with radius 5, the half angle is 45° and tan is 1, so each tangent
                            // point is 5 units along its edge.
                            double tangentDistance = d / Math.tan(halfAngle);
                            if (!(tangentDistance >= sketchModel.distance(corner, firstEnd)) && !(tangentDistance >= sketchModel.distance(corner, secondEnd))) {
                                Point firstTangent = sketchModel.addPoint(d7 * tangentDistance + x, d8 * tangentDistance + y);
                                Point secondTangent = sketchModel.addPoint(d9 * tangentDistance + x, tangentDistance * d10 + y);
                                double sumX = d7 + d9;
                                double sumY = d8 + d10;
                                // The sum of the two unit vectors points along the angle bisector;
                                // dividing by its length normalises it.
                                double hypot = Math.hypot(sumX, sumY);
                                // The centre lies on the bisector at r / sin(θ/2) from the corner.
                                // For the right angle with radius 5, that is 5 / 0.7071 ≈ 7.07.
                                double centerDistance = d / Math.sin(halfAngle);
                                Point center = sketchModel.addPoint(sumX / hypot * centerDistance + x, sumY / hypot * centerDistance + y);
                                ThreeSlotSpec arc;
                                // the arc runs between the tangent points in the turning direction of the corner
                                if (d7 * d10 - d8 * d9 > 0.0) {
                                    arc = sketchModel.addArc(center, secondTangent, firstTangent, false);
                                } else {
                                    arc = sketchModel.addArc(center, firstTangent, secondTangent, false);
                                }
                                // The edges are replaced by versions ending at the tangent points
                                // before the tangency constraints that refer to those new edges
                                // are added.
                                PairShape firstShortened = SharedUtils.reverseSegment(sketchModel, firstEdge, corner, firstEnd, firstTangent);
                                PairShape secondShortened = SharedUtils.reverseSegment(sketchModel, secondEdge, corner, secondEnd, secondTangent);
                                SharedUtils.replaceEdges(sketchModel, corner, firstEdge, secondEdge, firstShortened, secondShortened);
                                sketchModel.addEquation(new ShapeConstraint(firstShortened, arc, firstTangent));
                                sketchModel.addEquation(new ShapeConstraint(secondShortened, arc, secondTangent));
                                // The radius constraint keeps the arc at the requested radius when
                                // the sketch is solved again.
                                sketchModel.addEquation(new RadiusConstraint(arc, false, d));
                                sketchModel.isSolvable();
                                error = null;
                            } else {
                                error = "The radius is too big for those lines";
                            }
                        } else {
                            error = "The lines are in a straight line";
                        }
                    }
                }
                return error;
            }
            default: {
                // The argument is a pair index into a flat x,y array, so index 3 reads values[6]
                // and values[7]. The y value is written as the amount minus the stored y, so an
                // amount of 100 and a y of 30 give 70.
                DoubleArrayData doubleArrayData = (DoubleArrayData)object2;
                int n = (Integer)object;
                double[] values = doubleArrayData.values;
                int offset = n * 2;
                return ComposeKt.formatValue(values[offset]) + "," + ComposeKt.formatValue(d - values[offset + 1]);
            }
        }
    }
}
