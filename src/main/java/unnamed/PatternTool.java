/*
 * Editor tool for a pattern feature. The constructor seeds one observable state holder per
 * setting, from an existing QueryContext or from defaults. build() reads the holders back into a
 * new QueryContext, or returns null while required input is missing. hintText chooses a prompt
 * from the same flags. Settings are kept in editing units, with counts as doubles and angles in
 * degrees, and are converted back in build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PatternTool extends FeatureTool {

    public final String patternName;
    public final StateHolder2 isRepeat;
    public final StateHolder2 colour;
    public final StateHolder2 segments;
    public final StateHolder2 speed;
    public final StateHolder2 angleDegrees;
    public final StateHolder2 fillColour;
    public final StateHolder2 stepCount;
    public final StateHolder2 radius;
    public final StateHolder2 visible;
    public final StateHolder2 selectedIndex;
    public final StateHolder2 hasTarget;
    public final StateHolder2 isPointList;
    public final StateHolder2 faceIndex;
    public final StateHolder2 pointList;
    public final StateHolder2 isStationary;
    public final StateHolder2 isLocked;
    public final StateHolder2 isMirrored;
    public final StateHolder2 isStable;
    public final StateHolder2 hasPoints;
    public final StateHolder2 selectedPoints;

    public PatternTool(Editor editor, QueryContext querycontext) {
        super(editor, querycontext);
        boolean flag2 = false;
        String name;
        // Without a context or a name, the name is numbered by how many model features are
        // QueryContext instances; for example, two existing patterns give
        // Editor.nameFor("Pattern", 2).
        if (querycontext == null || (name = querycontext.name) == null) {
            // Default name is numbered by the patterns already present
            ArrayList features = editor.model.features;
            int i;
            if (features.isEmpty()) {
                i = 0;
            } else {
                int size = features.size();
                i = 0;
                int index = 0;
                while (index < size) {
                    Object feature = features.get(index);
                    index++;
                    // The count is checked for wrapping past Integer.MAX_VALUE, in which case
                    // ListBuilder.throwOverflow is called.
                    if (feature instanceof QueryContext && ++i < 0) {
                        ListBuilder.throwOverflow();
                        throw null;
                    }
                }
            }
            name = Editor.nameFor("Pattern", i);
        }
        patternName = name;
        // Defaults with no context are: not repeating, ScaleMode.DEFAULT, 3 segments, speed 20, a
        // full turn, no fill, 2 steps, radius 20, visible and locked.
        isRepeat = StateUtils.stateOf(querycontext != null ? querycontext.isRepeat : false);
        ScaleMode scalemode;
        if (querycontext == null || (scalemode = querycontext.scaleMode) == null) {
            scalemode = ScaleMode.DEFAULT;
        }
        colour = StateUtils.stateOf(scalemode);
        // Counts are held as doubles, so build casts them back to int and truncates any fraction,
        // for example 3.7 becomes 3.
        segments = StateUtils.stateOf((double) (querycontext != null ? querycontext.segments : 3));
        speed = StateUtils.stateOf(querycontext != null ? querycontext.speed : 20.0);
        // The angle is stored in degrees; the no-context default of 2π radians becomes 360
        // degrees.
        angleDegrees = StateUtils.stateOf((querycontext != null ? querycontext.angleRadians : 6.283185307179586) * 180.0 / 3.141592653589793);
        fillColour = StateUtils.stateOf(querycontext != null ? querycontext.fillColour : null);
        stepCount = StateUtils.stateOf((double) (querycontext != null ? querycontext.stepCount : 2));
        radius = StateUtils.stateOf(querycontext != null ? querycontext.radius : 20.0);
        visible = StateUtils.stateOf(querycontext != null ? querycontext.visible : true);
        selectedIndex = StateUtils.stateOf(querycontext != null ? querycontext.selectedIndex : null);
        // hasTarget, isPointList, faceIndex and pointList all come from the context's feature. A
        // PointFeature fills pointList, a FaceFeature fills faceIndex, and anything else leaves
        // them null or empty.
        hasTarget = StateUtils.stateOf((querycontext != null ? querycontext.feature : null) != null);
        isPointList = StateUtils.stateOf((querycontext != null ? querycontext.feature : null) instanceof PointFeature);
        PatternTarget target;
        if (querycontext != null) {
            target = querycontext.feature;
        } else {
            target = null;
        }
        FaceFeature facefeature;
        if (target instanceof FaceFeature) {
            facefeature = (FaceFeature) target;
        } else {
            facefeature = null;
        }
        faceIndex = StateUtils.stateOf(facefeature != null ? Integer.valueOf(facefeature.faceIndex) : null);
        PatternTarget target1;
        if (querycontext != null) {
            target1 = querycontext.feature;
        } else {
            target1 = null;
        }
        PointFeature pointfeature;
        if (target1 instanceof PointFeature) {
            pointfeature = (PointFeature) target1;
        } else {
            pointfeature = null;
        }
        // The shared empty list is the fallback for both pointList and selectedPoints.
        List list = TextAlign2.EMPTY;
        pointList = StateUtils.stateOf(pointfeature != null ? pointfeature.points : list);
        // The target is stationary when there is none or when the context's speed is zero or less;
        // a null context gives a null feature, so the speed read is skipped.
        isStationary = StateUtils.stateOf((querycontext != null ? querycontext.feature : null) == null || querycontext.speed <= 0.0);
        isLocked = StateUtils.stateOf(querycontext != null ? querycontext.isLocked : true);
        isMirrored = StateUtils.stateOf(querycontext != null ? querycontext.isMirrored : false);
        isStable = StateUtils.stateOf(querycontext != null ? querycontext.isStable : false);
        // hasPoints starts true only for a non-null, non-empty point list from the context.
        if (querycontext != null) {
            List points = querycontext.pointList;
            if (points != null) {
                flag2 = !points.isEmpty();
            }
        }
        hasPoints = StateUtils.stateOf(flag2);
        if (querycontext != null) {
            List points = querycontext.pointList;
            if (points != null) {
                list = points;
            }
        }
        selectedPoints = StateUtils.stateOf(list);
        // The context's id is applied only when editing an existing pattern.
        if (querycontext != null) {
            setId(querycontext.id);
        }
    }

    @Override
    public final FeatureValue build() {
        boolean hasPoints = hasPoints();
        StateHolder2 selectedPoints = this.selectedPoints;
        // Nothing is built while point selection is on but no point is ticked.
        if (!hasPoints || !((List) selectedPoints.getValue()).isEmpty()) {
            PatternTarget target;
            // The target is none when untargeted, a PointFeature from a non-empty pointList, or a
            // FaceFeature from a set faceIndex; a missing list or face makes build return null.
            if (!hasTarget()) {
                target = null;
            } else if ((Boolean) isPointList.getValue()) {
                List points = (List) pointList.getValue();
                if (points.isEmpty()) {
                    points = null;
                }
                if (points == null) {
                    return null;
                }
                target = new PointFeature(points);
            } else {
                Integer face = (Integer) faceIndex.getValue();
                if (face == null) {
                    return null;
                }
                target = new FaceFeature(face.intValue());
            }
            List selection = getSelection();
            // The repeat flag and selectedIndex are kept only without a target, and the fill
            // colour is dropped when there is a target.
            boolean repeat = isRepeating() && !hasTarget();
            ScaleMode scalemode = (ScaleMode) colour.getValue();
            int segmentCount = (int) ((Number) segments.getValue()).doubleValue();
            // A stationary targeted pattern is built with speed 0 whatever the speed setting is.
            double d = hasTarget() && ((Boolean) isStationary.getValue()).booleanValue() ? 0.0 : ((Number) speed.getValue()).doubleValue();
            // Degrees are converted back to radians, for example 180 becomes π.
            double d1 = ((Number) angleDegrees.getValue()).doubleValue() * 3.141592653589793 / 180.0;
            boolean targeted = hasTarget();
            StateHolder2 fillColour = this.fillColour;
            ScaleMode scalemode1 = targeted ? null : (ScaleMode) fillColour.getValue();
            int steps = (int) ((Number) stepCount.getValue()).doubleValue();
            double d2 = ((Number) radius.getValue()).doubleValue();
            boolean flag1 = (Boolean) visible.getValue();
            Integer integer = isRepeating() && !hasTarget() ? (Integer) selectedIndex.getValue() : null;
            boolean flag2 = (Boolean) isLocked.getValue();
            List list1 = hasPoints() ? (List) selectedPoints.getValue() : TextAlign2.EMPTY;
            boolean flag3 = (Boolean) isMirrored.getValue();
            // The stable flag survives only when there is no target, a fill colour is set and
            // isStable is on.
            boolean stable = !hasTarget() && (ScaleMode) fillColour.getValue() != null && (Boolean) isStable.getValue();
            int id = this.id;
            String name = this.patternName;
            return new QueryContext(id, name, selection, repeat, scalemode, segmentCount, d, d1, scalemode1, steps, d2, flag1, integer, target,
                    flag2, list1, flag3, stable);
        }
        return null;
    }

    @Override
    public final String hintText() {
        // The prompts are checked in priority order: an empty point selection first, then a
        // pending path pick, then face picking.
        if (hasPoints() && ((List) selectedPoints.getValue()).isEmpty()) {
            return "Tick the features to repeat";
        }
        if (hasTarget()) {
            return "Pick the path to follow";
        }
        return "Tap a face of each body to use";
    }

    /**
     * The three helpers unbox the Boolean held in their state holder.
     */
    public final boolean hasTarget() {
        return (Boolean) hasTarget.getValue();
    }

    public final boolean hasPoints() {
        return (Boolean) hasPoints.getValue();
    }

    public final boolean isRepeating() {
        return (Boolean) isRepeat.getValue();
    }
}
