/*
 * Measures a single child and reports a layout of the child's size, placed through PlaceAction.
 * During lookahead, the transform applied to the state's current value decides the size: false
 * gives 0 by 0, and true gives the child's real size.
 */
package unnamed;

public final class OffsetMeasurer extends BaseLambda implements ChainList {

    public final ValueFunction transform;

    public final FallbackHandler state;

    public OffsetMeasurer(ValueFunction transform, FallbackHandler state) {
        super(3);

        this.transform = transform;

        this.state = state;
    }

    @Override
    public final Object measure(Object obj, Object measureScope, Object obj3) {
        MeasureScope measurePolicy = (MeasureScope) obj;

        Position placeable = ((Measurable) measureScope).measure(((Constraints) obj3).value);

        long size;

        if (measurePolicy.isLookingAhead()) {
            Object value = state.current.getValue();

            if (!(Boolean) transform.invoke(value)) {
                size = 0L;
            } else {
                // Width goes in the high 32 bits and height in the low 32 bits. Example: 200 by 50
                // packs and unpacks back to width 200 and height 50.
                size = (((long) placeable.width) << 32) | (placeable.height & 4294967295L);
            }
        } else {
            size = (((long) placeable.width) << 32) | (placeable.height & 4294967295L);
        }

        int width = (int) (size >> 32);

        int height = (int) (4294967295L & size);

        PlaceAction placeAction = new PlaceAction(placeable, (byte) 0);

        return measurePolicy.layout(width, height, NoEntries.INSTANCE, placeAction);
    }
}
