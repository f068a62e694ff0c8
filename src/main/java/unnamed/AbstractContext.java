/*
 * Abstract coroutine base that hands its context and active flag to CoroutineBase unchanged.
 */
package unnamed;

public abstract class AbstractContext extends CoroutineBase {
    public AbstractContext(Context2 context, boolean active) {
        super(context, active);
    }
}
