/*
 * Handles a pick from a list of dimension kinds. The picked position selects an entry in kinds,
 * and a ListUpdateAction carrying that kind and the dimension's id is dispatched through the
 * presenter's model.
 */
package unnamed;

import java.util.List;

public final class ItemClickHandler implements ValueCallback {
    public final byte kind;
    public final GestureController presenter;
    /**
     * The dimension whose id every dispatched action carries.
     */
    public final Edge dim;
    public final List kinds;

    public ItemClickHandler(GestureController presenter, Edge dim, List kinds, byte b) {
        this.kind = b;
        this.presenter = presenter;
        this.dim = dim;
        this.kinds = kinds;
    }

    /** The selector of the sheet's picked-item row (ComposableLambda kind 0) hands the touch side of the sheet's controller. */
    public ItemClickHandler(DrawingController controller, Edge dim, List kinds, byte b) {
        this(controller.gestures, dim, kinds, b);
    }

    @Override
    public final Object j(Object obj) {
        // The callback value is a position in kinds. A non-Integer throws ClassCastException, and
        // a position outside the list throws IndexOutOfBoundsException.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0: {
                int id = this.dim.id;
                DimensionKind dimensionKind = (DimensionKind) this.kinds.get(intValue);
                dimensionKind.getClass();
                // Each dispatch passes true; the kind 0 branch and the other branch send the same
                // action.
                this.presenter.getModel().dispatch(new ListUpdateAction(id, dimensionKind, (byte) 0), true);
                break;
            }
            default: {
                int id = this.dim.id;
                DimensionKind dimensionKind = (DimensionKind) this.kinds.get(intValue);
                dimensionKind.getClass();
                this.presenter.getModel().dispatch(new ListUpdateAction(id, dimensionKind, (byte) 0), true);
                break;
            }
        }
        return ve2.a;
    }
}
