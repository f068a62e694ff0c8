// Stand-in for kotlinx.coroutines' scope helpers as merged lambdas call them: coroutineScope(block)
// for a block written as a CoroutineBody, and the job a listener's handle keeps.
package unnamed;

public final class ScopeSupport {
    private ScopeSupport() {
    }

    /** coroutineScope(block): runs block in a child scope of caller's context; COROUTINE_SUSPENDED or its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInScope(Object block, CoroutineBody caller) {
        kotlin.jvm.functions.Function2 suspendBlock = block instanceof CoroutineBody
                ? CoroutineBody.asBlock((CoroutineBody) block) : (kotlin.jvm.functions.Function2) block;
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(suspendBlock, CoroutineBody.of(caller));
    }

    /** The parent job as a handle keeps it: the job itself (a kotlinx.coroutines Job, or null). */
    public static Object wrap(Object parentJob) {
        return parentJob;
    }
}
