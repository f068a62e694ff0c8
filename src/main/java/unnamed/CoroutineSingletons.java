package unnamed;

/** kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is Kotlin's own marker. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
