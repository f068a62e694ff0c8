package unnamed

import kotlin.Unit
import kotlinx.coroutines.suspendCancellableCoroutine

class StartFlag(
    private val presenter: PrefetchController
) : suspend () -> kotlin.Unit {

    /** The form the Java caller uses: (controller, continuation); the continuation slot is unused. */
    constructor(presenter: PrefetchController, continuation: Any?) : this(presenter)

    override suspend fun invoke() {
        // Suspends until something resumes the continuation stored on the presenter. Visibility is
        // requested before it is stored.
        suspendCancellableCoroutine<Unit> { continuation ->
            presenter.isRunning.second.value = true
            presenter.continuation = continuation
        }
    }
}
