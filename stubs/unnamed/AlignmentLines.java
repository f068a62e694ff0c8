// Stand-in for Compose UI's AlignmentLines (and the baseline keys): the alignment lines a
// coordinator's measure result reports, recomputed after placement.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLines {
    /** The first text baseline (Compose's FirstBaseline). */
    public static final Object FIRST_BASELINE = new Line("FirstBaseline");
    /** The last text baseline (Compose's LastBaseline). */
    public static final Object LAST_BASELINE = new Line("LastBaseline");

    private final Coordinator coordinator;
    private final Map<Object, Integer> lines = new HashMap<>();

    public AlignmentLines(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** Recollects the lines of the coordinator's result, in the coordinator's space. */
    public void update() {
        lines.clear();
        MeasureOutcome result = coordinator.measureResult;
        if (result != null) {
            for (Object e : result.getAlignmentLines().entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                lines.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
    }

    public Map<Object, Integer> getLines() {
        return lines;
    }

    static final class Line {
        final String name;

        Line(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
