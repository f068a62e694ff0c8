package unnamed;

/**
 * The suspend block the drawing screen launches when a section's Cut at is changed in the picked
 * view's row (StateDispatcher kind 8, from ComposableLambda kind 0): the section's cut moves to
 * that depth (DrawingController.applyDimension: the view projected there, then kept).
 */
public final class ChartLambda implements BinaryLambda {
    public final DrawingController controller;
    public final ChartItem view;
    public final double depth;
    public final Object continuation;

    public ChartLambda(DrawingController controller, ChartItem view, double depth, Object continuation) {
        this.controller = controller;
        this.view = view;
        this.depth = depth;
        this.continuation = continuation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // Each keystroke asks again: an earlier cut still being projected is dropped, so the last
        // one typed is the one kept.
        kotlinx.coroutines.Job job = ((kotlin.coroutines.Continuation<?>) continuation).getContext().get(kotlinx.coroutines.Job.Key);
        if (controller.cutting != null && controller.cutting != job) {
            controller.cutting.cancel(null);
        }
        controller.cutting = job;
        return controller.applyDimension(view.id, depth, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
