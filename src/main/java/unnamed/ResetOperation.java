/*
 * Slot-table operation that commits the writer and moves it back to the start of its content.
 */
package unnamed;

// Moves the writer back to its start
public final class ResetOperation extends SlotOperation {
    public static final ResetOperation instance = new ResetOperation(0, 0, 3);

    @Override
    public final void execute(NodeApplier applier, ApplyContext map, TableWriter writer, PointerState pointerState, OperationArgs args) {
        // reportError is called when inserts are pending. The commit and the resets below still
        // run unless reportError throws.
        if (writer.insertCount != 0) {
            ErrorReporter.reportError("Cannot reset when inserting");
        }
        writer.commit();
        writer.groupStart = 0;
        // groupEnd becomes the content length, which excludes the gap.
        writer.groupEnd = writer.size() - writer.gapSize;
        writer.slotStart = 0;
        writer.slotEnd = 0;
        writer.depth = 0;
    }

    public ResetOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
