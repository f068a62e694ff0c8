// Stand-in for Compose UI's AlignmentLinesOwner: a laid-out child whose alignment lines its
// parent collects (its place order, its lines, its inner coordinator).
package unnamed;

public interface LineOwner {
    /** The order the child was placed in; Integer.MAX_VALUE when it is not placed. */
    int order();

    LineTracker lines();

    /** Lays the child's children out again, so that its lines are current. */
    void layoutChildren();

    /** The child's inner coordinator, where its lines are reported. */
    Coordinator coordinator();
}
