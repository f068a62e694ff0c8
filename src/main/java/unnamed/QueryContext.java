package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A pattern step of the history: the bodies repeated (selection), In a row or Round an axis
 * (isRepeat) or Along a path (feature); how many there are (segments, the original one of them);
 * the way along or about (scaleMode; round, a construction Axis step's id instead: selectedIndex);
 * the spacing (speed; along a path, 0 spreads them evenly); the angle round (angleRadians); a
 * second row's way (fillColour, null for one row), its rows (stepCount) and how far apart (radius),
 * staggered (isStable); Join to the original (visible); Turn with the path (isLocked); Start from
 * the other end (isMirrored); and the features done again at each copy instead (pointList, step ids).
 */
public final class QueryContext extends FeatureValue {
    public final int id;
    public final String name;
    public final List selection;
    public final boolean isRepeat;
    public final ScaleMode scaleMode;
    public final int segments;
    public final double speed;
    public final double angleRadians;
    public final ScaleMode fillColour;
    public final int stepCount;
    public final double radius;
    public final boolean visible;
    public final Integer selectedIndex;
    public final PatternTarget feature;
    public final boolean isLocked;
    public final List pointList;
    public final boolean isMirrored;
    public final boolean isStable;
    /** The id under the name the body list reads it by. */
    final int queryId;

    public QueryContext(int id, String name, List selection, boolean isRepeat, ScaleMode scaleMode, int segments, double speed,
            double angleRadians, ScaleMode fillColour, int stepCount, double radius, boolean visible, Integer selectedIndex,
            PatternTarget feature, boolean isLocked, List pointList, boolean isMirrored, boolean isStable) {
        this.id = id;
        this.name = name;
        this.selection = selection;
        this.isRepeat = isRepeat;
        this.scaleMode = scaleMode;
        this.segments = segments;
        this.speed = speed;
        this.angleRadians = angleRadians;
        this.fillColour = fillColour;
        this.stepCount = stepCount;
        this.radius = radius;
        this.visible = visible;
        this.selectedIndex = selectedIndex;
        this.feature = feature;
        this.isLocked = isLocked;
        this.pointList = pointList;
        this.isMirrored = isMirrored;
        this.isStable = isStable;
        this.queryId = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryContext)) {
            return false;
        }
        QueryContext o = (QueryContext) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(selection, o.selection) && isRepeat == o.isRepeat
                && scaleMode == o.scaleMode && segments == o.segments && Double.compare(speed, o.speed) == 0
                && Double.compare(angleRadians, o.angleRadians) == 0 && fillColour == o.fillColour && stepCount == o.stepCount
                && Double.compare(radius, o.radius) == 0 && visible == o.visible && Objects.equals(selectedIndex, o.selectedIndex)
                && Objects.equals(feature, o.feature) && isLocked == o.isLocked && Objects.equals(pointList, o.pointList)
                && isMirrored == o.isMirrored && isStable == o.isStable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, selection, isRepeat, scaleMode, segments, speed, angleRadians, fillColour, stepCount, radius,
                visible, selectedIndex, feature, isLocked, pointList, isMirrored, isStable);
    }

    @Override
    public String toString() {
        return "QueryContext(id=" + id + ", name=" + name + ", selection=" + selection + ", isRepeat=" + isRepeat + ", scaleMode="
                + scaleMode + ", segments=" + segments + ", speed=" + speed + ", angleRadians=" + angleRadians + ", fillColour="
                + fillColour + ", stepCount=" + stepCount + ", radius=" + radius + ", visible=" + visible + ", selectedIndex="
                + selectedIndex + ", feature=" + feature + ", isLocked=" + isLocked + ", pointList=" + pointList + ", isMirrored="
                + isMirrored + ", isStable=" + isStable + ")";
    }
}
