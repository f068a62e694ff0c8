// Stand-in for Compose UI's SubcomposeMeasureScope: a measure scope that can compose content for a
// slot while measuring (subcompose) and measure what it emitted.
package unnamed;

import java.util.List;

public interface LayoutScope extends LayoutMeasureScope {
    /** Composes content (a (composer, changed) lambda) for slotId; returns its layout nodes as measurables. */
    List subcompose(Object slotId, BinaryLambda content);
}
