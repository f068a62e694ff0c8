/*
 * Collects the owner's eventFlow with an EventCollectorLambda built from options; the two kinds
 * differ only in the index, 0 or 1, passed to that collector. invoke makes a fresh copy through
 * create and runs it with Unit. The started flag separates two cases: the first run begins
 * collecting, and a later resume only checks the result and returns Unit.
 */
package unnamed

import unnamed.CoroutineBody as CoroutineContinuation
import unnamed.CoroutineScope as CoroutineScopeRef

class LaunchTaskCoroutine(
    @JvmField val owner: EventFlowHolder,
    @JvmField val options: EventReceiver?,
    continuation: CoroutineContinuation?,
    @JvmField val kind3: Byte
) : SuspendLambdaBase(2, continuation), TwoArgFunction {
    /**
     * False until collecting begins; when it is true, a resume finishes with Unit or rethrows the
     * failure.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind3
        val unit = UnitValue.INSTANCE
        val scope = receiver as CoroutineScopeRef?
        val continuation = completion as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (create(continuation, scope) as LaunchTaskCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as LaunchTaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The copy keeps owner, options and kind3, and its started flag is false again.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind3.toInt()) {
            0 -> {
                val options = this.options
                return LaunchTaskCoroutine(owner, options, continuation, 0)
            }
            else -> {
                val options = this.options
                return LaunchTaskCoroutine(owner, options, continuation, 1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind3
        val options = this.options
        val owner = this.owner
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.eventFlow
                    val collector = EventCollectorLambda(options, 0)
                    // Set before collect so that, when collection ends and this continuation is
                    // resumed, the started branch runs.
                    this.started = true
                    // Collecting never completes normally, so this always stays suspended.
                    SharedEventFlow.collect(flow, collector, this)
                    // The value returned by collect is not checked; the first run always reports
                    // the suspension marker.
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.eventFlow
                    // Same as kind 0, except that the collector is given 1.
                    val collector = EventCollectorLambda(options, 1)
                    this.started = true
                    SharedEventFlow.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
