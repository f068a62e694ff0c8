/*
 * Function reference bound to a DesignCommands receiver that turns three numeric arguments into
 * floats and submits them as one FloatsCommand to the receiver model's command queue.
 */
package unnamed;

public final class PointDragHandler extends TracedFunction implements ChainList {
    @Override
    public final Object invokeFloats(Object p1, Object p2, Object p3) {
        // Each argument is read through Number, so any boxed numeric type works; a non-number
        // throws ClassCastException.
        float dx = ((Number) p1).floatValue();
        float dy = ((Number) p2).floatValue();
        float dz = ((Number) p3).floatValue();
        DesignModel model = ((DesignCommands) this.receiver).model;
        model.commands.submit(new FloatsCommand(model, dx, dy, dz, (byte) 1));
        return Unit.INSTANCE;
    }

    public PointDragHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
