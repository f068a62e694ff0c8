/*
 * Turns one pointer gesture, from first press until every pointer lifts, into editor actions:
 * drawing points, dragging vertices, panning, pinch zoom, box selection and tap selection. run
 * classifies the press once, then loops over input events, branching on how many pointers are
 * pressed and on that classification. On release it takes either the box-selection path or the tap
 * path, never both. Screen positions travel as Longs that pack the x float's bits in the high 32
 * bits and the y float's bits in the low 32, and findValueAt maps them to world coordinates.
 * Shared state lives on mapView (picked points, dragged vertices, undo and redo stacks, revision)
 * and in the MutableStates passed in, and pendingSelection is written during a drag and cleared on
 * release.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState
import unnamed.CurveWrapper as AttachMode
import unnamed.InputFrame as InputEvent
import unnamed.PairShape as SegmentPair
import unnamed.ParameterFitter as CoordinateEdit
import unnamed.PointShape as LengthValue
import unnamed.ScaleHolder as ViewTransform
import unnamed.SelectionShape as Buffer
import unnamed.TextEntry as TextPlacement
import unnamed.TextToken as AnchorTarget
import unnamed.ThreeSlotSpec as ArcShape
import unnamed.vi1 as EventPass
import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Pointer gesture handler of the editor: drawing, dragging vertices,
 * panning, two-finger zoom, box selection and taps.
 */
class SelectDragCoroutine(
    private val mapView: CoroutineState,
    private val listener: (Float, Float) -> Unit,
    private val zoomer: (Float) -> Unit,
    private val tolerance: Float,
    private val pixelSize: Float,
    private val flagState: MutableState<Boolean>,
    private val mapScale: MutableState<ViewTransform>,
    private val pixelRadius: Float,
    private val pendingSelection: MutableState<Pair<PackedPoint, PackedPoint>?>
) {

    /**
     * Maps a packed screen position to world coordinates through the current ViewTransform; a null
     * result means the position has no world point, and every caller then skips its
     * world-dependent work.
     */
    companion object {
        fun findValueAt(u: MutableState<ViewTransform>, l: Long): Pair<Double, Double>? {
            return u.value.toWorld(l)
        }
    }

    /**
     * Handles exactly one gesture and returns after release, so it must be called again for the
     * next one. The steps run in a fixed order: classify the press, track moves until no pointer
     * is pressed, then resolve the release.
     */
    suspend fun run(scope: CoroutineScope2) {
        val down = scope.awaitPress()
        val pointerType = down.type
        // flagState stays true for the whole gesture unless the pointer type is 2, and it is reset
        // to false after the event loop.
        flagState.value = pointerType != 2

        val drag = ChangeRecord()
        var lastPoint = down.position
        // A null start position makes editing false for the whole gesture.
        val startWorld = findValueAt(mapScale, lastPoint)

        // Only pointer type 2 reads the button mask; a press matching the tested bits counts as
        // secondary, which never edits and never reaches the tap handling.
        val secondaryButton = if (pointerType == 2) {
            val buttons = scope.node.lastInput.buttons
            (buttons and 4) != 0 || (buttons and 0x42) != 0
        } else {
            false
        }

        // Whether this press started drawing, placing text or dragging vertices
        val editing = if (!secondaryButton && startWorld != null) {
            val (startX, startY) = startWorld
            // The snap and hit radius is pixelRadius screen pixels converted to world units, so it
            // keeps the same size on screen at any zoom.
            val threshold = mapScale.value.unitsPerPixel() * pixelRadius
            val document = mapView.document
            mapView.dragStarted = false
            if (mapView.isDrawing()) {
                val point = mapView.snapPoint(startX, startY, threshold)
                mapView.setPreview(point)
                mapView.pressPoint = point
                mapView.pressAdded = false
                // For tools other than Point and Spline, the first point of a new shape is
                // committed on press, and pressAdded records this so release does not add it again
                // unless the pointer moved.
                if (mapView.pickedPoints.isEmpty() && mapView.tool() != ToolMode.Point && mapView.tool() != ToolMode.Spline) {
                    mapView.addPoint(point)
                    mapView.pressAdded = true
                }
                true
            } else if (mapView.tool() == ToolMode.Text) {
                mapView.textPlacement.value = TextPlacement(null, startX, startY)
                true
            } else if (mapView.tool() == ToolMode.Select) {
                // In Select mode only a hit that yields non-origin vertices starts a drag, so the
                // document origin is never dragged. The snapshot and start position are stored
                // even when the list is empty, and editing is true only when something will move.
                val target = mapView.hitTest(startX, startY, threshold)
                mapView.draggedVertices = when (target) {
                    is PointOffset -> if (target.vertex != document.origin) listOf(target.vertex) else emptyList()
                    is AttachMode -> target.shape.vertices()
                    is AnchorTarget -> {
                        val vertex = target.anchor.vertex
                        if (vertex != document.origin) listOf(vertex) else emptyList()
                    }
                    else -> emptyList()
                }
                mapView.dragSnapshot = document.snapshot()
                mapView.dragStart = Pair(startX, startY)
                mapView.draggedVertices.isNotEmpty()
            } else {
                false
            }
        } else {
            false
        }

        // Box selection needs pointer type 2, the Select tool, a non-secondary press and a press
        // that did not start any editing.
        val boxSelect = !editing && !secondaryButton && pointerType == 2 && mapView.tool() == ToolMode.Select

        // Consuming the press keeps other handlers from reacting to it.
        down.consume()
        var lastLength = 0f
        // pinching latches true on the first multi-pointer frame and is never cleared within the
        // gesture, so later single-pointer frames are ignored and both release paths skip their
        // actions.
        var pinching = false

        var event: InputEvent
        var changes: List<ResultSlot>
        do {
            event = scope.awaitEvent(EventPass.Main)
            // Only pressed changes count; once this list is empty, the loop exits after the
            // current iteration.
            changes = event.changes.filter { it.pressed }

            when {
                changes.size >= 2 -> {
                    // The pinch center is the average of all pressed positions, but the spread
                    // uses only the first two pointers.
                    val centerX = changes.map { Float.fromBits((it.position shr 32).toInt()) }.average().toFloat()
                    val centerY = changes.map { Float.fromBits((it.position and 0xFFFFFFFFL).toInt()) }.average().toFloat()
                    val newPacked = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
                    val currentDist = hypot(Float.fromBits((changes[0].position shr 32).toInt()) - Float.fromBits((changes[1].position shr 32).toInt()),
                                           Float.fromBits((changes[0].position and 0xFFFFFFFFL).toInt()) - Float.fromBits((changes[1].position and 0xFFFFFFFFL).toInt()))

                    // The first pinch frame cancels pending work and only records a baseline, so
                    // going from one finger to two causes no jump. Later frames pan by the
                    // center's movement and zoom by the spread ratio; for example, a spread going
                    // from 100 to 120 pixels calls zoomer(1.2).
                    if (!pinching) {
                        mapView.cancelPending()
                        pinching = true
                    } else {
                        val panDx = Float.fromBits((newPacked shr 32).toInt()) - Float.fromBits((lastPoint shr 32).toInt())
                        val panDy = Float.fromBits((newPacked and 0xFFFFFFFFL).toInt()) - Float.fromBits((lastPoint and 0xFFFFFFFFL).toInt())

                        listener(panDx, panDy)
                        // Zoom is skipped when either spread is zero, which avoids dividing by
                        // zero or passing a zero factor.
                        if (lastLength > 0 && currentDist > 0) {
                            zoomer(currentDist / lastLength)
                        }
                    }

                    lastLength = currentDist
                    lastPoint = newPacked
                }
                changes.size == 1 && !pinching -> {
                    val packed = changes[0].position
                    // moved latches once the pointer has gone farther than tolerance from the
                    // press position and never resets, so moving back does not turn the gesture
                    // into a tap.
                    if (!drag.moved && PackedPoint.distance(PackedPoint.minus(packed, down.position)) > tolerance) {
                        drag.moved = true
                    }
                    if (editing) {
                        val world = findValueAt(mapScale, packed)
                        if (world != null) {
                            val (x, y) = world
                            val threshold = mapScale.value.unitsPerPixel() * pixelRadius
                            if (mapView.isDrawing()) {
                                mapView.cursor = Pair(x, y)
                                // While a shape is active, the preview follows constrain instead
                                // of snapping.
                                val point = if (mapView.activeShape() != null) {
                                    val constrained = mapView.constrain(x, y)
                                    Buffer(constrained.first, constrained.second)
                                } else {
                                    mapView.snapPoint(x, y, threshold)
                                }
                                mapView.setPreview(point)
                            } else if (mapView.draggedVertices.isNotEmpty()) {
                                val snapshot = mapView.dragSnapshot
                                if (snapshot != null) {
                                    // The first move of a drag records one undo step
                                    if (!mapView.dragStarted) {
                                        mapView.dragStarted = true
                                        val undo = mapView.undoStack
                                        undo.addLast(snapshot)
                                        if (undo.size > 200) {
                                            undo.removeFirst()
                                        }
                                        mapView.redoStack.clear()
                                    }
                                    val document = mapView.document
                                    val vertices = mapView.draggedVertices
                                    // A single vertex is set directly to the pointer's world
                                    // position.
                                    if (vertices.size == 1) {
                                        val vertex = vertices[0]
                                        if (vertex != document.origin) {
                                            CoordinateEdit(document).setValues(listOf(vertex.xIndex, vertex.yIndex), listOf(x, y))
                                        }
                                    } else {
                                        // Several vertices move by the offset from the drag start
                                        val dx = x - mapView.dragStart.first
                                        val dy = y - mapView.dragStart.second
                                        // Offsets are applied to the snapshot coordinates, not the
                                        // current ones, so moves do not accumulate. With dragStart
                                        // (10, 5) and the pointer at (13, 7), a vertex stored at
                                        // (1, 1) is set to (4, 3) on every frame at that position.
                                        val coordinates = snapshot.coordinates
                                        // distinct keeps a vertex shared by several dragged shapes
                                        // from being written twice in one call.
                                        val moved = vertices.filter { it != document.origin }.distinct()
                                        if (moved.isNotEmpty()) {
                                            val indices = ArrayList<Int>()
                                            for (vertex in moved) {
                                                indices.addAll(listOf(vertex.xIndex, vertex.yIndex))
                                            }
                                            val values = ArrayList<Double>()
                                            for (vertex in moved) {
                                                values.addAll(listOf(coordinates[vertex.xIndex] + dx, coordinates[vertex.yIndex] + dy))
                                            }
                                            CoordinateEdit(document).setValues(indices, values)
                                        }
                                    }
                                    // The revision is incremented once per move frame, after all
                                    // coordinates are set.
                                    mapView.setRevision(mapView.revision.get() + 1)
                                }
                            }
                        }
                    } else if (boxSelect) {
                        if (drag.moved) {
                            // The box is kept in screen space from the press to the current
                            // position and is converted to world coordinates only on release.
                            pendingSelection.value = Pair(PackedPoint(down.position), PackedPoint(packed))
                        }
                    } else if (drag.moved) {
                        // Panning passes the screen delta since the previous frame. Before moved
                        // latches no pan is issued, yet lastPoint still advances, so the first pan
                        // leaves out the movement made within tolerance.
                        val offsetX = Float.fromBits((packed shr 32).toInt()) - Float.fromBits((lastPoint shr 32).toInt())
                        val offsetY = Float.fromBits((packed and 0xFFFFFFFFL).toInt()) - Float.fromBits((lastPoint and 0xFFFFFFFFL).toInt())
                        listener(offsetX, offsetY)
                    }
                    lastPoint = packed
                }
            }

            // Every change is consumed each frame, including released ones.
            event.changes.forEach { it.consume() }
        } while (changes.isNotEmpty())

        flagState.value = false
        // The pending box is read and cleared together so it never carries into the next gesture;
        // it is non-null only after a box-select drag that moved.
        val selection = pendingSelection.value
        pendingSelection.value = null
        if (selection != null) {
            val negatedDx = selection.second
            val rog = selection.first
            // After a pinch the pending box is dropped, yet the function still returns, so the tap
            // path does not run.
            if (!pinching) {
                val pos1 = findValueAt(mapScale, rog.packed)
                val pos2 = findValueAt(mapScale, negatedDx.packed)
                if (pos1 != null && pos2 != null) {
                    val x1 = pos1.first; val y1 = pos1.second
                    val x2 = pos2.first; val y2 = pos2.second
                    // Dragging to the left also selects shapes that only cross the box
                    val isLeft = Float.fromBits((negatedDx.packed shr 32).toInt()) < Float.fromBits((rog.packed shr 32).toInt())
                    // When the lowest bit of the last event's modifierFlags is set, the existing
                    // selection is kept and new hits are added to it.
                    val additiveSelect = (event.modifierFlags and 1) != 0
                    val sel = mapView.selection
                    val minX = min(x1, x2); val maxX = max(x1, x2)
                    val minY = min(y1, y2); val maxY = max(y1, y2)
                    val document = mapView.document
                    // Each shape is reduced to sample points: both ends of a SegmentPair, 33
                    // points over a full turn for a LengthValue, 17 points over its sweep for an
                    // ArcShape, and Drawing.curvePoints for a Curve. Any other shape type throws.
                    val hits = document.shapes().filter { sh ->
                        val sample = when (sh) {
                            is SegmentPair -> listOf(Helpers.pointAt(document, sh, 0.0), Helpers.pointAt(document, sh, 1.0))
                            is LengthValue -> (0..32).map { Helpers.pointAt(document, sh, it * (2 * PI) / 32.0) }
                            is ArcShape -> {
                                val ang = Helpers.sweepOf(document, sh)
                                (0..16).map { Helpers.pointAt(document, sh, it * ang / 16.0) }
                            }
                            is Curve -> Drawing.curvePoints(document, sh)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A left drag accepts a shape if any sample lies in the box or any chord
                        // between consecutive samples crosses it; a right drag needs every sample
                        // inside.
                        if (isLeft) {
                            sample.any { CoroutineState.inRect(minX, maxX, minY, maxY, it) } ||
                                sample.zipWithNext().any { (start, end) ->
                                    // Clip the segment against the box
                                    val dx = end.first - start.first
                                    val dy = end.second - start.second
                                    // Each pair bounds the parameter t in [0, 1] along the chord:
                                    // negative directions raise the entry t and positive ones
                                    // lower the exit t. For example, chord (0,0)-(10,0) against a
                                    // box with x 2..4 and y -1..1 gives entry 0.2 and exit 0.4, so
                                    // it crosses.
                                    val bounds = listOf(
                                        Pair(-dx, start.first - minX),
                                        Pair(dx, maxX - start.first),
                                        Pair(-dy, start.second - minY),
                                        Pair(dy, maxY - start.second)
                                    )
                                    var enter = 0.0
                                    var exit = 1.0
                                    var inside = true
                                    for ((direction, distance) in bounds) {
                                        // A chord parallel to a box edge is rejected outright when
                                        // it lies outside that edge.
                                        if (direction == 0.0) {
                                            if (distance < 0.0) {
                                                inside = false
                                                break
                                            }
                                        } else {
                                            val ratio = distance / direction
                                            if (direction < 0.0) {
                                                enter = max(enter, ratio)
                                            } else {
                                                exit = min(exit, ratio)
                                            }
                                            // An entry after the exit means the chord misses the
                                            // box.
                                            if (enter > exit) {
                                                inside = false
                                                break
                                            }
                                        }
                                    }
                                    inside
                                }
                        } else {
                            sample.all { CoroutineState.inRect(minX, maxX, minY, maxY, it) }
                        }
                    }
                    // Free vertices that belong to no shape
                    val pointHits = document.vertices().filter { vertex ->
                        if (vertex == document.origin || document.shapes().any { it.vertices().contains(vertex) }) {
                            false
                        } else {
                            // A free vertex is tested by its own coordinates, with the box edges
                            // included.
                            val x = document.xOf(vertex)
                            val y = document.yOf(vertex)
                            x in minX..maxX && y in minY..maxY
                        }
                    }
                    if (!additiveSelect) sel.clear()
                    val items = hits.map { AttachMode(it) } + pointHits.map { PointOffset(it) }
                    // Items already in the selection are not added again.
                    items.forEach { m -> if (m !in sel) sel.add(m) }
                    mapView.setRevision(mapView.revision.get() + 1)
                }
            }
            return
        }

        // Tap/click
        if (!pinching && !secondaryButton) {
            // The tap position comes from the first change of the final event, which is the
            // release, and falls back to the last tracked point.
            val first = event.changes.firstOrNull()
            if (first != null) {
                lastPoint = first.position
            }
            val onMap = findValueAt(mapScale, lastPoint)

            val hit = if (onMap != null) {
                val (ax, ay) = onMap.first to onMap.second
                // The tap hit radius is 6 × pixelSize screen pixels, separate from the pixelRadius
                // used elsewhere.
                mapView.hitTest(ax, ay, mapScale.value.unitsPerPixel() * (6.0f * pixelSize))
            } else null

            // Check for handle hit
            val handleHit = if (!drag.moved && hit == null && setOf(ToolMode.Select, ToolMode.Dimension).contains(mapView.tool())) {
                // Handles are considered only for an unmoved tap that hit nothing while Select or
                // Dimension is active. The nearest handle wins if it lies within 18 × pixelSize
                // pixels, measured in screen space.
                handlesFor(mapView, mapScale.value, pixelSize)
                    .minByOrNull { PackedPoint.distance(PackedPoint.minus(it.position, lastPoint)) }
                    ?.takeIf { PackedPoint.distance(PackedPoint.minus(it.position, lastPoint)) < 18.0f * pixelSize }
            } else null

            // A handle hit selects its target and skips all drawing and drag handling.
            if (handleHit != null) {
                mapView.cancelPending()
                mapView.selectTarget(handleHit.target, 0.0, 0.0)
            } else {
                val world = findValueAt(mapScale, lastPoint)
                if (world != null) {
                    val (ax, ay) = world
                    val axisThreshold = mapScale.value.unitsPerPixel() * pixelRadius
                    val moved = drag.moved
                    val document = mapView.document
                    val points = mapView.pickedPoints

                    // With an active shape and picked points, release completes the shape instead
                    // of adding a point.
                    if (mapView.isDrawing() && mapView.activeShape() != null && points.isNotEmpty()) {
                        mapView.cursor = Pair(ax, ay)
                        mapView.finishShape()
                        mapView.pressAdded = false
                        mapView.pressPoint = null
                    } else if (mapView.isDrawing()) {
                        val lastClick = mapView.pressPoint
                        // For a Line drag whose press added no point, the last picked point is
                        // replaced by the press point when they differ and are more than the
                        // radius apart, so the segment starts where the drag began.
                        if (mapView.tool() == ToolMode.Line && moved && !mapView.pressAdded && lastClick != null) {
                            val lastVertex = points.lastOrNull()
                            if (lastVertex != null
                                    && lastClick.vertex != lastVertex
                                    && hypot(
                                        lastClick.x - document.xOf(lastVertex),
                                        lastClick.y - document.yOf(lastVertex)) > axisThreshold) {
                                mapView.removeLastPoint()
                                mapView.addPoint(lastClick)
                            }
                        }
                        // The release point is added unless the press already added one and the
                        // pointer stayed within tolerance, so a plain tap adds a single point.
                        if (!mapView.pressAdded || moved) {
                            mapView.addPoint(mapView.snapPoint(ax, ay, axisThreshold))
                        }
                        mapView.pressAdded = false
                        mapView.pressPoint = null
                        mapView.setPreview(null)
                    } else if (mapView.dragStarted) {
                        mapView.draggedVertices = emptyList()
                        mapView.commitDrag()
                    } else {
                        mapView.draggedVertices = emptyList()
                        // A plain tap selects whatever lies within pixelRadius of the release,
                        // while a moved gesture that dragged nothing only clears the drag list.
                        if (!moved) {
                            mapView.selectTarget(mapView.hitTest(ax, ay, axisThreshold), ax, ay)
                        }
                    }
                }
            }
        }
    }
}
