/*
 * Names the mk continuation for callers; both constructors hand the resume mode and the delegate
 * to mk.
 */
package unnamed;

/** kotlinx.coroutines.CancellableContinuationImpl under its full name; see mk. */
public class CancellableContinuationImpl extends mk {
    public CancellableContinuationImpl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }

    /**
     * Same as the other constructor, with its two arguments in swapped order.
     */
    public CancellableContinuationImpl(kotlin.coroutines.Continuation delegate, int resumeMode) {
        super(resumeMode, delegate);
    }
}
