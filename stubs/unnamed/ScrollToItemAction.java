// Stand-in for Compose foundation's scrollToItem coroutine (an R8 SuspendLambda): scrolls the list
// state to the item.
package unnamed;

public final class ScrollToItemAction extends BaseContinuation implements BinaryLambda {
    public final ScrollOwner owner;
    public final int index;

    public ScrollToItemAction(ScrollOwner owner, int index, BaseContinuation completion) {
        super((qt) (Object) completion);
        this.owner = owner;
        this.index = index;
    }

    /** SuspendLambda.invoke(scope, completion): runs the scroll in the caller's coroutine. */
    @Override
    public Object invoke(Object scope, Object completion) {
        return new ScrollToItemAction(owner, index, (BaseContinuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        owner.scrollToItem(index);
        return kotlin.Unit.INSTANCE;
    }
}
