/*
 * Slot-table operation that moves the writer to the position of the Anchor stored as its first
 * object argument. INSTANCE is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class ElementAccessor extends SlotOperation {
    public static final ElementAccessor INSTANCE = new ElementAccessor(0, 1, 1);

    public ElementAccessor(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter writer, PointerState state, RememberManager rememberManager) {
        Anchor anchor = (Anchor) args.getObject(0);
        anchor.getClass();
        writer.advanceTo(writer.anchorIndex(anchor));
    }
}
