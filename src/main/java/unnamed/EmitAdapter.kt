/*
 * A single flow collector whose emit behaviour depends on kind, with the four untyped constructor
 * slots read differently for each kind. Kind 0 keeps only the latest transform: each value cancels
 * and awaits the previous job held in the shared Ref, then launches a new transform in the scope.
 * Kind 1 treats each value as an enabled flag and starts or stops a text input session. Any other
 * kind counts press, hover and focus interactions and copies the resulting three flags into an
 * indication node.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.TextInputState as InputState
import unnamed.TextInputHost as InputService
import unnamed.ImeOptions as InputOptions
import unnamed.InputSessions.startInput
import unnamed.InputSessions.stopInput
import unnamed.IndicationNode.redraw
import java.lang.Object as InteractionEvent
import unnamed.Source as HoverBegin
import unnamed.SourceEnd as HoverEnd
import unnamed.StartInteraction as FocusGained
import unnamed.StopInteraction as FocusLost

class EmitAdapter(
    private val holder: Any?,
    private val scope: Any?,
    private val source: Any?,
    private val collector: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = holder as Ref.ObjectRef<Job?>
                val previous = ref.element
                if (previous != null) {
                    previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // Joining before launching means the old transform has finished before the new
                    // one starts for the same holder.
                    previous.join()
                }
                ref.element = (scope as CoroutineScope).launch {
                    @Suppress("UNCHECKED_CAST")
                    suspendCoroutineUninterceptedOrReturn<Any?> { (source as LatestTransformFlow).transform(collector as FlowCollector<Any?>, value, it) }
                }
            }

            1 -> {
                val enabled = value as Boolean
                val input = source as InputValue
                val state = holder as InputState
                // Input starts only when the value is true and the state already has focus; false,
                // or a state without focus, stops the session instead.
                if (enabled && state.hasFocus()) {
                    startInput(scope as InputService, state, input.text(), collector as InputOptions, input.mapping)
                } else {
                    stopInput(state)
                }
            }

            else -> {
                val interaction = value as InteractionEvent
                val focusCount = source as Ref.IntRef
                val hoverCount = scope as Ref.IntRef
                val pressCount = holder as Ref.IntRef
                when (interaction) {
                    is PressBegin -> pressCount.element++
                    is PressEnd -> pressCount.element--
                    is PressAbort -> pressCount.element--
                    is HoverBegin -> hoverCount.element++
                    is HoverEnd -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                // Counts rather than flags let overlapping events combine: two HoverBegin then one
                // HoverEnd leave hoverCount at 1, so hovered stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = collector as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Redraw happens only when at least one of the three flags flipped, so repeated
                // events that change nothing cost no redraw.
                if (changed) {
                    redraw(node)
                }
            }
        }
    }

}
