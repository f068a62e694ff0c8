/*
 * A drag callback in coroutine style. invoke builds a fresh instance holding the packed pointer
 * position and runs its body at once. The body turns that position into a distance from the
 * slider's drag start and writes it to the slider's value holder. The orientation and the
 * isDragging flag decide which coordinate is used and whether it is mirrored.
 */
package unnamed;

public final class ScrollDragAction extends Continuation2 implements ChainList {
    public long point;
    public final SliderState state;

    public ScrollDragAction(SliderState sliderState, Continuation continuation) {
        super(3, continuation);
        this.state = sliderState;
    }

    @Override // unnamed.ChainList
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DragScope dragScope = (DragScope) obj;
        long packed = ((PackedPoint) obj2).packedValue;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each drag position separate from the shared receiver's.
        ScrollDragAction scrollDragAction = new ScrollDragAction(this.state, continuation);
        scrollDragAction.point = packed;
        kotlin.Unit unit = Unit.INSTANCE;
        scrollDragAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float intBitsToFloat;
        // Throws if the resumed result holds a failure.
        RuntimeSupport.throwOnFailure(obj);
        long j = this.point;
        // Vertical sliders use the y coordinate, others the x coordinate (mirrored against the track end when the flag is set).
        if (this.state.orientation == Mode.Vertical) {
            // The low 32 bits hold the y float's bits and the high 32 bits hold x.
            intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L)) - this.state.dragStart.getFloatValue();
        } else if (this.state.isDragging) {
            // Mirrored example: with trackEnd 300, x 50 and dragStart 20, the stored value is (300
            // - 50) - 20 = 230.
            intBitsToFloat = (this.state.trackEnd.getFloatValue() - Float.intBitsToFloat((int) (j >> 32))) - this.state.dragStart.getFloatValue();
        } else {
            intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) - this.state.dragStart.getFloatValue();
        }
        this.state.valueHolder.setValue(intBitsToFloat);
        return Unit.INSTANCE;
    }
}
