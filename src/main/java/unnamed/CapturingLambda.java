package unnamed;

import java.util.List;

/**
 * Two-argument lambda over two captured values, its behaviour picked by kind.
 * Kind 6 (composable): shows content with the saveable holder as its argument.
 * Kind 23: adds a projected circle (centre, radius) to the sketch and records it in the list.
 */
public final class CapturingLambda implements BinaryLambda {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CapturingLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 6: {
                Composer composer = (Composer) a;
                int changed = (Integer) b;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((Applier) this.first).invoke(this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                SketchModel model = (SketchModel) this.first;
                List circles = (List) this.second;
                PointShape circle = model.addCircle((Point) a, ((Number) b).doubleValue(), false);
                circles.add(circle);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CapturingLambda kind " + this.kind);
        }
    }
}
