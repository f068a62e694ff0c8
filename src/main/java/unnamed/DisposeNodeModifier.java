/*
 * An applier operation with one object argument. execute reads that argument as a DisposeAction
 * and appends it to the tracker's callbacks. DEFAULT is a shared instance.
 */
package unnamed;

public final class DisposeNodeModifier extends ApplierOperation {
    public static final DisposeNodeModifier DEFAULT = new DisposeNodeModifier(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, OperationContext context) {
        DisposeAction action = (DisposeAction) args.getObject(0);
        tracker.callbacks.add(action);
    }

    public DisposeNodeModifier(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
