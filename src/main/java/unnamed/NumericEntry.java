package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The numeric fields open for the shape being drawn: the typed text of each field (a state list,
 * so the panel redraws as it changes) and, per field, whether it holds an angle (angles may be
 * zero or negative).
 */
public final class NumericEntry {
    public final TrackedList inputs;
    public final List angleFlags;

    public NumericEntry(List angleFlags) {
        this.inputs = new TrackedList();
        this.angleFlags = new ArrayList(angleFlags);
        for (int i = 0; i < angleFlags.size(); i++) {
            this.inputs.add("");
        }
    }

    public NumericEntry(TrackedList inputs, List angleFlags) {
        this.inputs = inputs;
        this.angleFlags = angleFlags;
    }
}
