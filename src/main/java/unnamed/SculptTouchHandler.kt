/*
 * Turns Compose pointer events into sculpt strokes or camera commands in one endless loop. Pressed
 * pointers are tracked in an ordered map. The first press of a gesture picks a mode, and later
 * moves go either to the sculptor as stroke points or to the renderer's controller queue as orbit,
 * pan or zoom commands. The mode, the last centroid and the last pinch spread live in local
 * variables that carry over between events. Scroll zoom and hover cursor updates run through the
 * same loop.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import com.rm.parrotmetric.Core
import kotlin.math.pow

/**
 * The handler keeps no state of its own beyond its two collaborators, and all gesture state is
 * local to invoke. Because the loop is while (true), invoke only ends when its coroutine is
 * cancelled.
 */
class SculptTouchHandler(
    private val sculptor: SculptController,
    private val renderer: DesignCommands
) {
    /**
     * Sculpting: a primary press starts a stroke (or orbits when no stroke begins), secondary and
     * middle mouse buttons orbit or pan, extra touches pan and pinch-zoom, the scroll wheel zooms.
     */
    suspend fun AwaitPointerEventScope.invoke() {
        // Maps each pressed pointer id to its latest position, kept in insertion order. An empty
        // map means no gesture is in progress.
        val fingers = LinkedHashMap<PointerId, Offset>()
        var mode = GestureMode.None
        // Uptime of the press that began the current stroke, used to spot a quick second touch.
        var tapStart = 0L
        var lastPan = Offset.Zero
        // A value of 0 means there is no pinch baseline, and zoom is posted only when both the old
        // and new spread are positive.
        var lastSpread = 0f
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only the first change supplies the position, pointer type and pressure used for
            // strokes, scroll and hover. Other changes only update the finger map.
            val first = event.changes.first()
            val packed = first.position
            val x = packed.x
            val y = packed.y
            val isStylus = first.type == PointerType.Stylus || first.type == PointerType.Eraser
            // Stylus and eraser pressure is clamped to 0.05..1 so a stroke never gets zero
            // pressure. Mouse and touch always use 1.
            val pressure = if (isStylus) {
                first.pressure.coerceIn(0.05f, 1f)
            } else {
                1f
            }
            when (event.type) {
                PointerEventType.Press -> {
                    // This is read before the new pointers are added, so the mode is chosen only
                    // on the first press of a gesture. Later presses join the gesture already
                    // running.
                    val fresh = fingers.isEmpty()
                    for (sample in event.changes) if (sample.pressed) {
                        fingers[sample.id] = sample.position
                    }
                    if (fresh) {
                        val mouse = first.type == PointerType.Mouse
                        val shift = event.keyboardModifiers.isShiftPressed
                        val secondaryButton = mouse && event.buttons.isSecondaryPressed
                        val tertiaryButton = mouse && event.buttons.isTertiaryPressed
                        val noPrimaryButton = mouse && !event.buttons.isPrimaryPressed
                        // Pan is the default, and the branches below overwrite it. Secondary
                        // button orbits, or pans with shift. Middle button pans, or orbits with
                        // shift. A mouse press without the primary button does nothing. Primary
                        // mouse, touch and stylus presses try to start a stroke.
                        mode = GestureMode.Pan
                        if (secondaryButton) {
                            mode = if (shift) GestureMode.Pan else GestureMode.Orbit
                        } else if (tertiaryButton) {
                            mode = if (shift) GestureMode.Orbit else GestureMode.Pan
                        } else if (noPrimaryButton) {
                            mode = GestureMode.None
                        } else {
                            // Ctrl, meta or an eraser tip flips the flag passed as getRunning() !=
                            // ctrl. For example, getRunning() true with ctrl held passes false.
                            val ctrl = event.keyboardModifiers.isCtrlPressed ||
                                event.keyboardModifiers.isMetaPressed ||
                                first.type == PointerType.Eraser
                            var active = false
                            // While autoRunning is set, no stroke is attempted, active stays false
                            // and the press orbits instead.
                            if (!(sculptor.autoRunning.value as Boolean)) {
                                // Shift swaps the brush to Smooth. Strength comes from the
                                // per-brush settings, falling back to the brush's defaultStrength.
                                val brush = if (shift) BrushType.Smooth else sculptor.getMode()
                                val strength = sculptor.settings[brush] as Float? ?: brush.defaultStrength
                                active = Core.sculptBegin(
                                    x, y, pressure.coerceIn(0.05f, 1f),
                                    brush.ordinal, sculptor.size.getCurrentValue() * sculptor.pressureScale,
                                    strength,
                                    sculptor.getRunning() != ctrl, sculptor.subdivisions.value,
                                    sculptor.getEnabled(), sculptor.strength.getCurrentValue(),
                                    sculptor.mirrored.value as Boolean, sculptor.frozen.value as Boolean
                                )
                                // strokeActive is written on every attempt, so a failed begin
                                // clears it.
                                sculptor.strokeActive.value = active
                                if (active) {
                                    sculptor.strokePoint.value = PackedPoint(Offset(x, y))
                                    sculptor.eventSink.post(ShapeRef())
                                }
                            }
                            mode = if (active) GestureMode.Stroke else GestureMode.Orbit
                        }
                        // tapStart and the cursor point are recorded only when a stroke actually
                        // began.
                        if (mode == GestureMode.Stroke) {
                            sculptor.setLastStroke(PackedPoint(packed))
                            tapStart = first.uptimeMillis
                        }
                    } else if (first.type != PointerType.Mouse) {
                        // The running stroke is closed before switching to Fingers so that moves
                        // stop reaching the sculptor.
                        if (mode == GestureMode.Stroke) {
                            sculptor.endStroke()
                            // A second touch right after the stroke began takes the stroke back.
                            if (first.uptimeMillis - tapStart < 300) sculptor.undo()
                            sculptor.setLastStroke(null)
                        }
                        mode = GestureMode.Fingers
                    }
                    // Re-baselining on every press keeps the new finger from causing a jump.
                    // Fingers at (0,0) and (100,0) give centroid (50,0) and spread 50.
                    val centroid = centroid(fingers)
                    lastPan = centroid
                    lastSpread = spread(fingers, centroid)
                    first.consume()
                }
                else -> {
                    val controller = renderer.controller
                    when (event.type) {
                        PointerEventType.Move -> {
                            // Hover with nothing pressed only moves the cursor point for mouse and
                            // stylus. Touch hover is ignored, and continue skips consume.
                            if (fingers.isEmpty()) {
                                if (first.type == PointerType.Mouse || isStylus) {
                                    sculptor.setLastStroke(PackedPoint(packed))
                                }
                                continue
                            }
                            // Pointers not in the map, such as ones pressed before this handler
                            // saw them, are ignored.
                            for (sample in event.changes) {
                                val key = sample.id
                                if (key in fingers) fingers[key] = sample.position
                            }
                            val centroid = centroid(fingers)
                            // The delta is the centroid's movement since the last event, so
                            // several fingers pan by their average motion.
                            val delta = centroid - lastPan
                            val deltaX = delta.x
                            val deltaY = delta.y
                            when (mode) {
                                GestureMode.None -> Unit
                                GestureMode.Stroke -> {
                                    // Strokes follow the first change's position, not the
                                    // centroid.
                                    sculptor.moveStroke(x, y, pressure)
                                    sculptor.setLastStroke(PackedPoint(packed))
                                }
                                GestureMode.Orbit -> controller.queue.post(CameraCommand.Orbit(controller, deltaX, deltaY))
                                GestureMode.Pan -> controller.queue.post(CameraCommand.Pan(controller, deltaX, deltaY))
                                GestureMode.Fingers -> {
                                    controller.queue.post(CameraCommand.Pan(controller, deltaX, deltaY))
                                    val nextSpread = spread(fingers, centroid)
                                    // Zoom is the spread ratio, so a spread going from 50 to 60
                                    // posts a factor of 1.2. The guard avoids dividing by zero
                                    // when fewer than two fingers remain.
                                    if (lastSpread > 0f && nextSpread > 0f) {
                                        controller.queue.post(CameraCommand.Zoom(controller, nextSpread / lastSpread))
                                    }
                                    lastSpread = nextSpread
                                }
                            }
                            first.consume()
                            // The centroid is stored after posting, so each delta is relative to
                            // the previous event.
                            lastPan = centroid
                        }
                        PointerEventType.Release -> {
                            for (sample in event.changes) {
                                if (!sample.pressed) fingers.remove(sample.id)
                            }
                            // When the last pointer lifts, the stroke gets a final point at the
                            // release position before it ends. Then the mode resets.
                            if (fingers.isEmpty()) {
                                if (mode == GestureMode.Stroke) {
                                    sculptor.moveStroke(x, y, pressure)
                                    sculptor.endStroke()
                                }
                                // Touch release clears the cursor point, while mouse and stylus
                                // keep it for hover.
                                if (first.type != PointerType.Mouse && !isStylus) {
                                    sculptor.setLastStroke(null)
                                }
                                mode = GestureMode.None
                            } else {
                                // Re-baselining the remaining fingers stops lifting one finger
                                // from jumping the pan or zoom. The mode is kept.
                                lastPan = centroid(fingers)
                                lastSpread = spread(fingers, lastPan)
                            }
                        }
                        PointerEventType.Scroll -> {
                            val scrollY = first.scrollDelta.y
                            if (scrollY != 0f) {
                                // The wheel delta is clamped to ±3 and turned into a factor of
                                // 1.15^-delta. A delta of 1 gives about 0.87, -1 gives 1.15, and
                                // the most it can reach is about 1.52. The zoom is anchored at the
                                // pointer position.
                                val factor = 1.15f.pow(-scrollY.coerceIn(-3f, 3f))
                                controller.queue.post(CameraCommand.ScrollZoom(controller, factor, x, y))
                            }
                        }
                        PointerEventType.Exit -> {
                            // Leaving the area clears the cursor only when nothing is pressed.
                            if (fingers.isEmpty()) {
                                sculptor.setLastStroke(null)
                            }
                        }
                    }
                }
            }
        }
    }
    private companion object {
        /** Returns the mean finger position. */
        fun centroid(fingers: Map<PointerId, Offset>): Offset {
            // An empty map divides by zero here and gives NaN coordinates.
            var total = Offset.Zero
            for (pos in fingers.values) total += pos
            return total / fingers.size.toFloat()
        }

        /** Returns the average distance of fingers from the centroid. */
        fun spread(fingers: Map<PointerId, Offset>, centroid: Offset): Float {
            // Fewer than two fingers return 0, which disables pinch zoom in the Fingers branch.
            if (fingers.size < 2) return 0f
            return fingers.values.map { (it - centroid).getDistance() }.average().toFloat()
        }
    }
}
