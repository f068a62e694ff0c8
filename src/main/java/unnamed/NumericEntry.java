package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The numeric fields open for the shape being drawn: the typed text of each field (a state list,
 * so the panel redraws as it changes), per field its name (labels: "Width", "Angle", ...) and
 * whether it holds an angle (angles may be zero or negative), and which field takes the typing
 * (position; Tab and Shift+Tab move it).
 */
public final class NumericEntry {
    public final TrackedList inputs;
    public final List angleFlags;
    public final List labels;
    public final ProgressHolder position = new ProgressHolder(0);

    public NumericEntry(List angleFlags) {
        this.inputs = new TrackedList();
        this.angleFlags = new ArrayList(angleFlags);
        this.labels = new ArrayList();
        for (int i = 0; i < angleFlags.size(); i++) {
            this.inputs.add("");
            this.labels.add("");
        }
    }

    public NumericEntry(TrackedList inputs, List angleFlags) {
        this.inputs = inputs;
        this.angleFlags = angleFlags;
        this.labels = new ArrayList();
        for (int i = 0; i < angleFlags.size(); i++) {
            this.labels.add("");
        }
    }

    /** Fields named by labels (CoroutineState.entryFields), all empty, the first taking the typing. */
    public NumericEntry(List labels, List angleFlags) {
        this.inputs = new TrackedList();
        this.angleFlags = new ArrayList(angleFlags);
        this.labels = new ArrayList(labels);
        for (int i = 0; i < angleFlags.size(); i++) {
            this.inputs.add("");
        }
    }
}
