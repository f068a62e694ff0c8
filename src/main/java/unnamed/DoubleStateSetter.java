/*
 * A callback that writes an incoming Double into one of the snap fields of the state, chosen by
 * index, and then calls owner.setDirty(false). Indexes 0 to 4 pick width, height, depth, offset X
 * and offset Y, and any other index writes the tolerance.
 */
package unnamed;

public final class DoubleStateSetter implements ValueCallback {
    public final SnapFitTool state;
    public final Editor owner;
    public final byte index;

    public DoubleStateSetter(SnapFitTool state, Editor owner, byte index) {
        this.state = state;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = ve2.a;
        Editor owner = this.owner;
        SnapFitTool state = this.state;
        Double value = (Double) o;
        // A null input throws NullPointerException here, before any field is written or the owner
        // is touched.
        value.getClass();
        switch (index) {
            case 0:
                state.snapWidth.setValue(value);
                // Each branch writes exactly one field and then makes the same setDirty(false)
                // call.
                owner.setDirty(false);
                return unit;
            case 1:
                state.snapHeight.setValue(value);
                owner.setDirty(false);
                return unit;
            case 2:
                state.snapDepth.setValue(value);
                owner.setDirty(false);
                return unit;
            case 3:
                state.snapOffsetX.setValue(value);
                owner.setDirty(false);
                return unit;
            case 4:
                state.snapOffsetY.setValue(value);
                owner.setDirty(false);
                return unit;
            // Any index outside 0 to 4, including negative values, falls through to the tolerance.
            default:
                state.snapTolerance.setValue(value);
                owner.setDirty(false);
                return unit;
        }
    }
}
