// Stand-in for Compose UI's AlignmentLines of a layout node: the lines its children report,
// moved into the node's own inner coordinator and merged per line.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LineTracker {
    public final LineOwner owner;
    /** Set when the lines have to be collected again. */
    public boolean dirty = true;
    /** Each line and its position in the owner's inner coordinator. */
    public final Map lineMap = new HashMap();

    public LineTracker(LineOwner owner) {
        this.owner = owner;
    }

    /** The lines a coordinator reports by itself. */
    public Map linesOf(Coordinator coordinator) {
        return coordinator.getAlignmentLines();
    }

    /** Where a coordinator reports the line, in its own space. */
    public int positionOf(Coordinator coordinator, AlignmentKey key) {
        return coordinator.getAlignmentLine(key);
    }

    /**
     * Records a line reported at position in coordinator: the position is moved up through each
     * coordinator to the owner's, and merged with what other children reported for it.
     */
    public void addLine(AlignmentKey key, int position, Coordinator coordinator) {
        long offset = IntOffsets.pack(position, position);
        Coordinator current = coordinator;
        Coordinator target = owner.coordinator();
        while (current != null && !current.equals(target)) {
            offset = IntOffsets.plus(offset, current.position);
            current = current.parent;
        }
        int inOwner = key.horizontal ? IntOffsets.y(offset) : IntOffsets.x(offset);
        Object old = lineMap.get(key);
        lineMap.put(key, old == null ? inOwner : key.merge(((Integer) old).intValue(), inOwner));
    }
}
