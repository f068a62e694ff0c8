// Stand-in for Compose UI's alignment-line lookup (NodeCoordinator.calculateAlignmentLine): the
// line's position in a coordinator, searched inward through the coordinators it wraps.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static int alignmentLinePosition(Coordinator coordinator, Object line) {
        int offset = 0;
        for (Coordinator c = coordinator; c != null; c = c.wrapped) {
            Integer v = c.getAlignmentLines().get(line);
            if (v != null) {
                return v + offset;
            }
            if (c.wrapped != null) {
                offset += IntOffsets.y(c.wrapped.position);
            }
        }
        return Integer.MIN_VALUE;
    }
}
