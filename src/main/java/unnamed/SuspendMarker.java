package unnamed;

/** kotlin.coroutines.intrinsics: COROUTINE_SUSPENDED, the value a suspending call returns when it suspends. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
