// Stand-in for a drag gesture's handler as two merged lambdas use it: the suspend block a gesture
// node launches in its own scope when a drag starts at (x, y), and the drag's target, which each
// pointer change moves to the pointer's position (target.moveTo). The launched body belongs to a
// foundation gesture node that the app's UI stand-ins replace, so running it is not supported.
package unnamed;

public class DragHandler extends CoroutineBody {
    /** What a drag moves: to a packed position, in the given mode. */
    public interface Target {
        void moveTo(long position, Object mode);
    }

    public final CoroutineHost host;
    public final float x;
    public final float y;
    public Target target;

    public DragHandler(CoroutineHost host, float x, float y, Object completion) {
        super(completion);
        this.host = host;
        this.x = x;
        this.y = y;
    }

    public DragHandler(Target target) {
        super(null);
        this.host = null;
        this.x = 0f;
        this.y = 0f;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("DragHandler: the drag body of foundation's gesture node is not part of the UI stand-ins");
    }
}
