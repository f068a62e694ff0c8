package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Kotlin spellings the sketch canvas's gesture handler (SelectDragCoroutine) uses, over the
// pointer stand-ins (CoroutineScope2 is the AwaitPointerEventScope, InputFrame the PointerEvent,
// ResultSlot the PointerInputChange) and over the sketch classes under their Java names.

/** Compose's awaitPointerEvent(pass): suspends until the node dispatches a frame in that pass. */
suspend fun CoroutineScope2.awaitEvent(pass: vi1): InputFrame =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> awaitEvent(pass, c) } as InputFrame

/**
 * Compose's awaitFirstDown (unconsumed, Main pass): waits for a frame whose changes all went down
 * and gives its first change.
 */
suspend fun CoroutineScope2.awaitPress(): ResultSlot {
    var event: InputFrame
    do {
        event = awaitEvent(vi1.Main)
    } while (event.changes.isEmpty() || !event.changes.all { it.changedToDown() })
    return event.changes[0]
}

/**
 * Compose foundation's awaitEachGesture inside one awaitPointerEventScope: runs gesture for every
 * gesture until the pointer job is cancelled (the wait then throws); after each one it waits, in
 * the Final pass, until no pointer is pressed, so the next gesture starts on a fresh down.
 */
suspend fun CoroutineScope2.eachGesture(gesture: suspend (CoroutineScope2) -> Unit) {
    while (true) {
        gesture(this)
        if (currentEvent.changes.any { it.pressed }) {
            do {
                val event = awaitEvent(vi1.Final)
            } while (event.changes.any { it.pressed })
        }
    }
}

/** The sketch canvas's drag handler for each gesture (what PointerHandler runs in its pointer scope). */
suspend fun runGestures(scope: CoroutineScope2, drag: SelectDragCoroutine) {
    scope.eachGesture { drag.run(it) }
}

/** The last frame the pointer node received. */
val SuspendingPointerInputNode.lastInput: InputFrame
    get() = currentEvent

/** The constraint labels on the canvas, which a tap selects like the constraint itself. */
@Suppress("UNCHECKED_CAST")
fun handlesFor(state: CoroutineState, scale: ScaleHolder, density: Float): List<PlotLabel> =
    (ChartPlotKt.buildLabels(state, scale, density) as List<PlotLabel>?) ?: emptyList()

val PointOffset.vertex: Point
    get() = point

val CurveWrapper.shape: Shape
    get() = curve

val TextToken.anchor: Anchor
    get() = text

val Anchor.vertex: Point
    get() = position

/** The existing point a snapped position landed on; null when it landed on none. */
val SelectionShape.vertex: Point?
    get() = point

@Suppress("UNCHECKED_CAST")
fun Shape.vertices(): List<Point> = getPoints() as List<Point>

/** The sketch values (point coordinates among them) at the time of the snapshot. */
@Suppress("UNCHECKED_CAST")
val SketchSnapshot.coordinates: List<Double>
    get() = values as List<Double>

val SnapshotStack.size: Int
    get() = size()

/** Sets the values at indices and solves the other values around them (they move as little as the rules allow). */
fun ParameterFitter.setValues(indices: List<Int>, values: List<Double>): Boolean = fitConstrained(indices, values)

/** Whether the pointer has strayed beyond the touch slop (a BooleanRef the gesture latches). */
var ChangeRecord.moved: Boolean
    get() = changed
    set(value) {
        changed = value
    }
