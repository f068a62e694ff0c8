package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Compose UI's AwaitPointerEventScope over the pointer stand-ins, for the Kotlin handlers written
 * against Compose's own types (SculptTouchHandler): each frame the SuspendingPointerInputNode hands
 * its awaitPointerEventScope block (CoroutineScope2, InputFrame of ResultSlot changes) comes out as
 * a PointerEvent of PointerInputChanges with the same type, buttons and keyboard modifiers. A change
 * the handler consumed is marked consumed on the node's own change when the handler waits again.
 */
class PointerScopeAdapter(private val scope: CoroutineScope2) : AwaitPointerEventScope {
    private var handedOut: List<kotlin.Pair<ResultSlot, PointerInputChange>> = emptyList()

    override val density: Float
        get() = scope.density

    override val fontScale: Float
        get() = scope.fontScale

    override val size: IntSize
        get() {
            val packed = scope.size
            return IntSize((packed shr 32).toInt(), packed.toInt())
        }

    override val viewConfiguration: ViewConfiguration = object : ViewConfiguration {
        // Android's defaults (ViewConfiguration): 400 ms long press, 300 ms double tap, 8 dp slop.
        override val longPressTimeoutMillis: Long get() = 400L
        override val doubleTapTimeoutMillis: Long get() = 300L
        override val doubleTapMinTimeMillis: Long get() = 40L
        override val touchSlop: Float get() = 8f * scope.density
    }

    override val currentEvent: PointerEvent
        get() = convert(scope.currentEvent, false)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        syncConsumed()
        val frame = suspendCoroutineUninterceptedOrReturn<Any?> { c -> scope.awaitEvent(vi1.values()[pass.ordinal], c) } as InputFrame
        return convert(frame, true)
    }

    private fun syncConsumed() {
        for ((slot, change) in handedOut) {
            if (change.isConsumed) slot.consume()
        }
        handedOut = emptyList()
    }

    private fun convert(frame: InputFrame, track: Boolean): PointerEvent {
        val pairs = frame.changes.map { slot ->
            slot to PointerInputChange(
                id = PointerId(slot.id),
                uptimeMillis = slot.uptimeMillis,
                position = Offset(Float.fromBits((slot.position shr 32).toInt()), Float.fromBits(slot.position.toInt())),
                pressed = slot.pressed,
                pressure = slot.pressure,
                previousUptimeMillis = slot.previousUptimeMillis,
                previousPosition = Offset(Float.fromBits((slot.previousPosition shr 32).toInt()), Float.fromBits(slot.previousPosition.toInt())),
                previousPressed = slot.previousPressed,
                isInitiallyConsumed = slot.consumed,
                type = pointerType(slot.type)
            )
        }
        if (track) handedOut = pairs
        val buttons = frame.buttonFlags
        val meta = frame.modifierFlags
        return newEvent(
            pairs.map { it.second },
            unbox(PointerButtons(
                isPrimaryPressed = buttons and 1 != 0, isSecondaryPressed = buttons and 2 != 0,
                isTertiaryPressed = buttons and 4 != 0, isBackPressed = buttons and 8 != 0, isForwardPressed = buttons and 16 != 0
            )),
            // MotionEvent's meta state: 1 shift, 2 alt, 0x1000 ctrl, 0x10000 meta.
            unbox(PointerKeyboardModifiers(
                isCtrlPressed = meta and 0x1000 != 0, isMetaPressed = meta and 0x10000 != 0,
                isAltPressed = meta and 2 != 0, isShiftPressed = meta and 1 != 0
            )),
            unbox(eventType(frame.type))
        )
    }

    private companion object {
        /** PointerEvent's full constructor (changes, buttons, keyboard modifiers, type, native event, button) is internal to Compose UI. */
        val constructor: java.lang.reflect.Constructor<PointerEvent> = PointerEvent::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Any::class.java, Class.forName("androidx.compose.ui.input.pointer.PointerButton"),
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
        ).also { it.isAccessible = true }

        fun newEvent(changes: List<PointerInputChange>, buttons: Int, modifiers: Int, type: Int): PointerEvent =
            constructor.newInstance(changes, buttons, modifiers, type, null, null, null)

        /** The Int inside one of Compose's value classes (PointerButtons, PointerKeyboardModifiers, PointerEventType). */
        fun unbox(value: Any): Int = value.javaClass.getMethod("unbox-impl").invoke(value) as Int

        /** InputFrame.type: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll. */
        fun eventType(type: Int): PointerEventType = when (type) {
            1 -> PointerEventType.Press
            2 -> PointerEventType.Release
            3 -> PointerEventType.Move
            4 -> PointerEventType.Enter
            5 -> PointerEventType.Exit
            6 -> PointerEventType.Scroll
            else -> PointerEventType.Unknown
        }

        /** ResultSlot.type: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
        fun pointerType(type: Int): PointerType = when (type) {
            1 -> PointerType.Touch
            2 -> PointerType.Mouse
            3 -> PointerType.Stylus
            4 -> PointerType.Eraser
            else -> PointerType.Unknown
        }
    }
}
