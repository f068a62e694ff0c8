package unnamed

import kotlinx.coroutines.withTimeout

class PresenterTask(
    private val presenter: PrefetchController,
    private val toggleTask: StartFlag,
    private val inputMode: UserInputMode
) : suspend () -> kotlin.Unit {

    /** The form the Java caller uses: (controller, toggle, mode, continuation); the continuation slot is unused. */
    constructor(presenter: PrefetchController, toggleTask: StartFlag, inputMode: UserInputMode, continuation: Any?) : this(presenter, toggleTask, inputMode)

    override suspend fun invoke() {
        try {
            // The toggle gets 1500 ms to resume. Dispatch runs in finally, so it also happens on
            // timeout or cancellation unless input is prevented.
            withTimeout(1500L) { toggleTask() }
        } finally {
            if (inputMode != UserInputMode.PreventUserInput) {
                presenter.reset()
            }
        }
    }
}
