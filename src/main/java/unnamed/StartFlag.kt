package unnamed

import kotlin.Unit
import kotlinx.coroutines.suspendCancellableCoroutine

class StartFlag(
    private val presenter: NodeFactory
) {

    suspend operator fun invoke() {
        // Suspends until something resumes the continuation stored on the presenter. Visibility is
        // requested before it is stored.
        suspendCancellableCoroutine<Unit> { continuation ->
            presenter.visibility.target.value = true
            presenter.continuation = continuation
        }
    }
}
