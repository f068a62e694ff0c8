package unnamed;

import java.util.ArrayList;

/** A batch of operations offered to the user together; confirming it applies them all (TaskRunner kind 14). */
public final class OperationBatch {
    public final ArrayList operations;

    public OperationBatch(ArrayList operations) {
        this.operations = operations;
    }
}
