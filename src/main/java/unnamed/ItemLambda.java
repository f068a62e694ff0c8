package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument lambda over a sketch, its behaviour picked by kind. Kind 27 adds a projected curve
 * through the given points; a run of points that ends where it began makes a closed curve.
 */
public final class ItemLambda implements ValueCallback {
    public final SketchModel model;
    public final byte kind;

    public ItemLambda(SketchModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 27: {
                ArrayList points = new ArrayList<>((List) value);
                boolean closed = points.size() > 2 && points.get(0) == points.get(points.size() - 1);
                if (closed) {
                    points.remove(points.size() - 1);
                }
                // Fewer than two distinct points make no curve.
                if (points.size() >= 2) {
                    this.model.addCurve(points, closed, CurveType.Through, 0.5);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemLambda kind " + this.kind);
        }
    }
}
