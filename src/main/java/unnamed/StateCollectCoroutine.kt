/*
 * Runs one of three restricted suspend bodies inside a pointer input scope, chosen by kind. Kind 0
 * awaits with the pass held in target, kind 1 marks an InteractionTarget active when a matching
 * press arrives, and kind 2 updates a ToggleState from every event. create stores the receiver
 * scope in scope, and invoke runs a fresh copy with Unit. Kinds 1 and 2 loop forever: each await
 * of the Initial pass either returns an event to handle or suspends. A resume feeds the next event
 * back into the loop, so these two kinds only ever return the suspension marker.
 */
package unnamed

import unnamed.CoroutineBody as CoroutineContinuation
import unnamed.CoroutineScope2 as PointerScope
import unnamed.vi1 as EventPass
import unnamed.InputFrame as PointerEventData

class StateCollectCoroutine(
    @JvmField val target: Any?,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Byte
) : RestrictedSuspendLambdaBase(continuation), TwoArgFunction {
    /**
     * False before the first await; afterwards, a resume treats result as the awaited value.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    /**
     * Kind 0 returns whatever its body returns; kinds 1 and 2 return the suspension marker in
     * every case, since their loops end only by suspending.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val pointerScope = receiver as PointerScope?
        val continuation = completion as CoroutineContinuation?
        when (kind.toInt()) {
            0 -> return (create(continuation, pointerScope) as StateCollectCoroutine).invokeSuspend(unit)
            1 -> {
                (create(continuation, pointerScope) as StateCollectCoroutine).invokeSuspend(unit)
                return suspended
            }
            else -> {
                (create(continuation, pointerScope) as StateCollectCoroutine).invokeSuspend(unit)
                return suspended
            }
        }
    }

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val coroutine = StateCollectCoroutine(target as EventPass?, continuation, 0)
                // The receiver scope is kept so that invokeSuspend can await on it.
                coroutine.scope = value
                return coroutine
            }
            1 -> {
                val coroutine = StateCollectCoroutine(target as InteractionTarget?, continuation, 1)
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val coroutine = StateCollectCoroutine(target as ToggleState?, continuation, 2)
                coroutine.scope = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val kind = this.kind
        // Kinds 1 and 2 always await with the Initial pass.
        val pass = EventPass.Initial
        val target = this.target
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scope = this.scope as PointerScope
                    // For kind 0, the target is itself the pass to await with.
                    val initialPass = target as EventPass
                    this.started = true
                    value = PointerAwaits.awaitWithPass(scope, initialPass, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                // Either the suspension marker or the awaited value; on resume, it is the resumed
                // value once throwOnFailure has passed.
                return value
            }
            1 -> {
                val scope = this.scope as PointerScope
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the delivered value is the next event and goes straight into the
                    // loop.
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    this.scope = scope
                    this.started = true
                    value = scope.awaitEvent(pass, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Handles every event until the scope suspends.
                do {
                    val event = value as PointerEventData
                    // Only events with type 1 and either bit of 0x42 set in buttonFlags count; all
                    // their changes are consumed before the target is set active.
                    if (event.type == 1 && (event.buttonFlags and 0x42) != 0) {
                        val iterator = event.changes.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as PointerChange).consume()
                        }
                        InteractionUpdates.setActive(target as InteractionTarget, true)
                    }
                    // The fields are rewritten before every await so that a resume re-enters the
                    // loop with the same scope.
                    this.scope = scope
                    this.started = true
                    value = scope.awaitEvent(pass, this)
                } while (value !== suspended)
                return suspended
            }
            else -> {
                val started = this.started
                val scope: PointerScope
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.scope as PointerScope
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    scope = this.scope as PointerScope
                    this.scope = scope
                    this.started = true
                    value = scope.awaitEvent(pass, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = value as PointerEventData
                    (target as ToggleState).update(!PointerEventChecks.isMatch(event))
                    this.scope = scope
                    this.started = true
                    value = scope.awaitEvent(pass, this)
                } while (value !== suspended)
                return suspended
            }
        }
    }
}
