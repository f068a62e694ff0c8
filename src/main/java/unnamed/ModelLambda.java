package unnamed;

/**
 * Three-argument lambda over a sketch, its behaviour picked by kind. Kind 12 adds a projected arc
 * (centre, start, end) as geometry of the sketch.
 */
public final class ModelLambda implements ChainList {
    public final SketchModel model;
    public final byte kind;

    public ModelLambda(SketchModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 12:
                this.model.addArc((Point) first, (Point) second, (Point) third, false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModelLambda kind " + this.kind);
        }
    }
}
