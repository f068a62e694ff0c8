package unnamed;

/**
 * The suspend block the drawing screen launches when a scale is picked for a view of the sheet
 * (StateDispatcher kind 8): the view (matched by id) gets the new scale as one undo step of the
 * controller's sheet history. The edit does not suspend, so the block completes at once.
 */
public final class ChartLambda implements BinaryLambda {
    public final DrawingController controller;
    public final ChartItem view;
    public final double scale;
    public final Object continuation;

    public ChartLambda(DrawingController controller, ChartItem view, double scale, Object continuation) {
        this.controller = controller;
        this.view = view;
        this.scale = scale;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.history.push(new TrackRateUpdater(view.id, scale), true);
        return kotlin.Unit.INSTANCE;
    }
}
