package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A pattern step of the history: the bodies repeated (selection), along an axis (scaleMode) or a
 * path (feature), how many copies (segments; stepCount along the second axis fillColour of a grid),
 * their spacing (speed; 0 stationary along a path), the turn over the whole pattern (angleRadians),
 * the circle radius, whether the copies are shown, one repeated copy (isRepeat, selectedIndex),
 * whether it is locked, the features to repeat instead of bodies (pointList), mirrored copies
 * and a kept orientation along a grid (isStable).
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
