/*
 * Orders AngleEntry objects by comparing, for each entry, the value
 * SharedUtils.normalizeAngleDelta returns for the fixed target angle and that entry's angle.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorByTarget implements Comparator {
    public final double target;

    public ComparatorByTarget(double target) {
        this.target = target;
    }

    public final int compare(Object obj, Object obj2) {
        double normalizeAngleDelta = SharedUtils.normalizeAngleDelta(this.target, ((AngleEntry) obj).angle);
        return ComposeKt.compare(normalizeAngleDelta, SharedUtils.normalizeAngleDelta(this.target, ((AngleEntry) obj2).angle));
    }
}
