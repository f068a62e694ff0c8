/*
 * Holds the sketch editor's interaction state (tool, selection, pending sketch, message, busy
 * flag, preview) as Compose state, plus a cache of projected view curves keyed by view handle and
 * offset. refreshShapes fills that cache off the main thread and recomputes hole candidates.
 * getBounds, hitTest, freeArea and getLabelPositions read only from the cache and candidates, so a
 * view has no box or hit area until its curve has been built. The commands that add views,
 * sections or sheets refresh the needed curves first, then work out placement, then dispatch an
 * action to the model and update the selection.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import java.lang.Math.rint
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChartPosition as Handle
import unnamed.DimensionPrimitives.GLYPH_WIDTHS
import unnamed.DimensionPrimitives.buildDimensionPrimitives
import unnamed.Edge as Dimension

internal class GestureController(val model: SketchEditor) {

    /**
     * Maps a ChartItem to whatever model.projectView returned, read back as Curve2. Entries are
     * only added or overwritten here, never removed.
     */
    val cache = ExpressionMap()
    /**
     * Replaced after every refreshShapes; getLabelPositions matches hole dimensions against it.
     */
    val candidates = mutableStateOf<List<Candidate>>(emptyList())

    val tool = mutableStateOf<ToolMode>(ToolMode.Select)
    val selection = mutableStateOf<GestureTarget?>(null)
    val pending = mutableStateOf<Shape2?>(null)
    val message = mutableStateOf<String?>(null)
    val busy = mutableStateOf(false)
    val preview = mutableStateOf<Any?>(null)

    /**
     * Returns [minX, minY, maxX, maxY], centred on the corner's x,y and sized by the cached
     * curve's extent times the sheet's scale for that corner. For example, a curve 40 by 20 at
     * scale 2 placed at (100, 50) gives [60, 30, 140, 70]. Returns null when the curve is not
     * cached.
     */
    fun getBounds(s: Corner): DoubleArray? {
        val w = s.y
        val smax = s.x

        val c: Curve2 = findShape(s) ?: return null
        val scale = getSheet().scaleOf(s)
        val halfWidth = (c.maxX - c.minX) * scale / 2.0
        val halfHeight = (c.maxY - c.minY) * scale / 2.0

        return doubleArrayOf(
            smax - halfWidth,
            w - halfHeight,
            halfWidth + smax,
            halfHeight + w
        )
    }

    fun findShape(it: Corner): Curve2? {
        // The key includes the offset, so the same handle at another offset is a separate cache
        // entry.
        return cache[ChartItem(it.handle, it.offset)] as Curve2?
    }

    fun getSheet(): ShapeModel2 = model.document.drawing ?: ShapeModel2()

    fun currentTool(): ToolMode = tool.value

    /**
     * busy stays true for the whole loop, and the finally block clears it even when a projection
     * throws or the coroutine is cancelled.
     */
    suspend fun refreshShapes(faces: List<ChartItem>) {
        busy.value = true
        try {
            val wanted: List<ChartItem> = getSheet().corners.map { ChartItem(it.handle, it.offset) }
            // Covers every corner already on the sheet plus the requested items; distinct stops
            // the same item being projected twice.
            for (item in (wanted + faces).distinct()) {
                val built = withContext(Dispatchers.Default) { model.projectView(item.handle, item.offset) }
                // A null projection keeps any earlier cache entry for that item.
                if (built != null) {
                    cache[item] = built
                }
            }
            candidates.value = model.detectCandidates()
        } finally {
            busy.value = false
        }
    }

    /**
     * Maps each Hole dimension whose corner exists to its label lines. The labels come from a
     * matching candidate when there is one, otherwise from the measured diameter.
     */
    fun getLabelPositions(): Map<Int, List<String>> {
        val points = getSheet().dimensions.filter { it.kind == DimensionKind.Hole }
        return points.mapNotNull { z ->
            val profile = getSheet().corners.firstOrNull { it.id == z.cornerId } ?: return@mapNotNull null
            val handle = profile.handle
            val b = handle.xAxis
            // b is the view's x axis and f = normal × b its in-plane y axis. Dotting a 3D
            // candidate centre with them gives sheet-plane coordinates comparable with x1 and y1.
            val f = handle.normal.cross(b)
            val d = z.x1
            val r = z.y1
            // x1,y1 is the centre and x2,y2 a point on the circle, so the hypot is the radius,
            // doubled here.
            val diameter = hypot(z.x2 - d, z.y2 - r) * 2.0
            // A candidate matches when its axis is parallel or antiparallel to the view normal
            // (within 0.001), its diameter is within 0.05, and its projected centre is within
            // 0.05.
            val match = candidates.value.firstOrNull { c ->
                abs(abs(c.axis.dot(handle.normal)) - 1.0) < 0.001 &&
                        abs(c.diameter - diameter) < 0.05 && hypot(c.center.dot(b) - d, c.center.dot(f) - r) < 0.05
            }
            val labels = match?.labels ?: run {
                // Rounds to two decimals using rint, which sends exact halves to even. For
                // example, 12.0 gives "Ø12", and 6.35 gives "Ø6.35" after the trailing zeros and
                // dot are trimmed.
                val rounded = rint(diameter * 100.0) / 100.0
                listOf(
                    "Ø" + if (rounded == rint(rounded)) rounded.toLong().toString()
                    else rounded.toString().trimEnd('0').trimEnd('.')
                )
            }
            z.id to labels
        }.toMap()
    }

    suspend fun showSolidDimensions(name: String) {
        val handles = listOf(Handle.Front, Handle.Top, Handle.Right, Handle.Iso)
        // Each of the four views is refreshed with a null offset. Views whose curve is missing are
        // simply absent from bboxes.
        refreshShapes(handles.map { ChartItem(it, null) })
        val bboxes = handles.mapNotNull { h ->
            val chartItem = ChartItem(h, null)
            (cache[chartItem] as Curve2?)?.let { c ->
                val d = c.maxX - c.minX
                val e = c.maxY - c.minY
                h to (d to e)
            }
        }.toMap()
        val d = bboxes[Handle.Front]
        // Only the Front view decides: it must exist and have a nonzero width or height. Otherwise
        // nothing is dispatched and the message is set.
        if (d != null && (d.first > 0.0 || d.second > 0.0)) {
            model.dispatch(NewSheetAction(handles, bboxes, name), true)
            select(null)
            return
        }
        message.value = "There's nothing solid to draw"
    }

    /**
     * Priority order is dimensions, then text labels, then view boxes. Among dimensions, the
     * closest primitive wins, and it counts only if strictly closer than radius.
     */
    fun hitTest(x: Double, y: Double, radius: Double): GestureTarget? {
        val holeLabels = getLabelPositions()
        var bestDistance = radius
        var bestDimension: Dimension? = null
        for (dimension in getSheet().dimensions) {
            val corner = getSheet().corners.firstOrNull { it.id == dimension.cornerId } ?: continue
            val curve = findShape(corner) ?: continue
            val primitives = ArrayList<DrawPrimitive>()
            // Primitives are rebuilt on every call from the current sheet and hole labels.
            buildDimensionPrimitives(getSheet(), corner, curve, dimension, primitives, holeLabels[dimension.id])
            for (primitive in primitives) {
                val distance = when (primitive) {
                    is LinePrimitive -> {
                        // Segment distance example: for (0,0)-(10,0) and point (15,3), t = 150/100
                        // clamped to 1, so the distance is hypot(5, 3) ≈ 5.83. A zero-length
                        // segment measures to its first end.
                        val dx = primitive.x2 - primitive.x1
                        val dy = primitive.y2 - primitive.y1
                        val lengthSquared = dy * dy + dx * dx
                        // Projection of the point onto the segment, clamped to its ends.
                        val t = if (lengthSquared > 0.0) {
                            (((y - primitive.y1) * dy + (x - primitive.x1) * dx) / lengthSquared).coerceIn(0.0, 1.0)
                        } else {
                            0.0
                        }
                        hypot(x - (dx * t + primitive.x1), y - (t * dy + primitive.y1))
                    }
                    is TextPrimitive -> {
                        val size = primitive.size
                        val width = textWidth(primitive.text, size)
                        val angle = primitive.rotation * PI / 180.0
                        val dx = x - primitive.x
                        val dy = y - primitive.y
                        // Point in the text's own rotated frame.
                        val localX = sin(angle) * dy + cos(angle) * dx
                        val localY = cos(angle) * dy + sin(angle) * -dx
                        val start = when (primitive.anchor) {
                            TextAnchor.Start -> 0.0
                            TextAnchor.Middle -> -width / 2.0
                            TextAnchor.End -> -width
                        }
                        // Distance to the box from start to start+width horizontally and from
                        // -0.3·size to size vertically; it is zero anywhere inside.
                        hypot(
                            max(0.0, max(start - localX, localX - (start + width))),
                            max(0.0, max(-0.3 * size - localY, localY - size))
                        )
                    }
                    else -> Double.MAX_VALUE
                }
                if (distance < bestDistance) {
                    bestDistance = distance
                    bestDimension = dimension
                }
            }
        }
        if (bestDimension != null) return GestureTarget.DimensionTarget(bestDimension.id)

        // Uses a box padded by radius rather than a distance. Each extra line moves the top up by
        // 1.5·size, and the last matching label in the list wins.
        val bestDot = getSheet().labels.lastOrNull { d ->
            val size = d.size
            val lines = d.text.split('\n')
            val width = lines.maxOf { textWidth(it, size) }
            val top = d.y - (lines.size - 1) * size * 1.5 - size * 0.3
            x >= d.x - radius && x <= d.x + width + radius && y >= top - radius && y <= d.y + size + radius
        }
        if (bestDot != null) return GestureTarget.CircleTarget(bestDot.id)

        // Uses a fixed tolerance of 3.0, independent of radius.
        val shape = findShapeAt(x, y, tolerance = 3.0)
        if (shape != null) return GestureTarget.CornerTarget(shape.id)

        return null
    }

    fun findShapeAt(x: Double, y: Double, tolerance: Double): Corner? {
        // The last corner whose padded box contains the point wins. Corners without a cached curve
        // are skipped.
        return getSheet().corners.lastOrNull { s ->
            val b: DoubleArray = getBounds(s) ?: return@lastOrNull false
            val minX = b[0]
            val maxX = b[2]
            val minY = b[1]
            val maxY = b[3]
            x >= minX - tolerance &&
            x <= maxX + tolerance &&
            y >= minY - tolerance &&
            y <= maxY + tolerance
        }
    }

    suspend fun applyDimension(s: Int, value: Double) {
        val corner = getSheet().corners.firstOrNull { it.id == s } ?: return
        // Caches the curve at the new offset before the change is dispatched. An unknown id
        // returns without doing anything.
        refreshShapes(listOf(ChartItem(corner.handle, value)))
        model.dispatch(ValueCallback2(s, value), true)
    }

    suspend fun addLabelledFeature(corner: Corner) {
        val normal = corner.handle.normal
        val scene = model.scene
        var holer = 0.0
        if (scene != null) {
            // holer becomes the midpoint, along the view normal, of the extreme depths of the
            // visible bodies' bounding boxes. For example, boxes spanning z 0..10 seen along
            // (0,0,1) give 5. It stays 0.0 without a scene or usable boxes.
            val holes = scene.bodies.filter { !model.document.bodyState(it.id).hidden }
            val bigger = holes.mapNotNull { body ->
                runCatching { model.kernel.boundingBox(body.shape) }.getOrNull()?.takeIf { it.size >= 6 }
            }
            if (bigger.isNotEmpty()) {
                // Only four of each box's eight corners are used: min, max and two mixed corners.
                val boxes = bigger.flatMap {
                    listOf(
                        Vector(it[0], it[1], it[2]),
                        Vector(it[3], it[4], it[5]),
                        Vector(it[0], it[4], it[2]),
                        Vector(it[3], it[1], it[5])
                    )
                }
                val depths = boxes.map { it.dot(normal) }
                holer = (depths.min() + depths.max()) / 2.0
            }
        }

        val present = getSheet().corners.mapNotNull(Corner::label).toSet()
        // Takes the first unused letter from A to Z; once all 26 are used, "Z" is reused.
        val chartItem = ('A'..'Z').map(Char::toString).firstOrNull { it !in present } ?: "Z"

        refreshShapes(listOf(ChartItem(corner.handle, holer)))

        val bounds = getSheet()
        val (left, top, right, bottom) =
            freeArea(ChartItem(corner.handle, holer))
        val um = AddSectionAction(corner, left, right, top, bottom, holer, chartItem)
        model.dispatch(um, true)
        // Selects the last corner, relying on the dispatch having appended the new one.
        select(GestureTarget.CornerTarget(getSheet().corners.last().id))
    }

    suspend fun addFace(corner: Handle) {
        refreshShapes(listOf(ChartItem(corner, null)))
        val sheet = getSheet()
        val (left, top, right, bottom) =
            freeArea(ChartItem(corner, null))
        val linePosition = AddViewAction(corner, left, right, top, bottom)
        model.dispatch(linePosition, true)
        select(GestureTarget.CornerTarget(getSheet().corners.last().id))
    }

    // The area a new view of item is centred in (left, top, right, bottom, as PointsUpdater and
    // CopyRectTransform read it: the view with 28 under it for its name): the free spot nearest
    // the sheet's middle, 5 clear of every view and 10 of the name under it; the whole sheet when
    // none is free.
    fun freeArea(item: ChartItem): List<Double> {
        val sheet = getSheet()
        // Without a cached curve, falls back to the sheet inset by 10 on every side.
        val c = cache[item] as Curve2? ?: return listOf(10.0, 10.0, sheet.width() - 10.0, sheet.height() - 10.0)
        val w = (c.maxX - c.minX) * sheet.scale
        // The 28 is added to the height only, so the checked area includes the name below the
        // view.
        val h = (c.maxY - c.minY) * sheet.scale + 28.0
        val boxes = sheet.corners.mapNotNull { getBounds(it) }
        // Candidate origins lie on a 5-unit grid starting at 10, so the area stays inside a 10
        // margin. The exact centre is added to the grid. For example, a 297-wide sheet with w =
        // 100 gives i from 0 to 35.
        val spots = (0..((sheet.width() - 20.0 - w) / 5.0).toInt()).flatMap { i ->
            (0..((sheet.height() - 20.0 - h) / 5.0).toInt()).map { j -> (10.0 + 5.0 * i) to (10.0 + 5.0 * j) }
        } + ((sheet.width() - w) / 2.0 to (sheet.height() - h) / 2.0)
        val spot = spots.filter { (x, y) ->
            boxes.none { it[0] < x + w + 5.0 && it[2] > x - 5.0 && it[1] - 10.0 < y + h + 5.0 && it[3] > y - 5.0 }
        }.minByOrNull { (x, y) -> hypot(x + w / 2.0 - sheet.width() / 2.0, y + h / 2.0 - sheet.height() / 2.0) }
            ?: return listOf(10.0, 10.0, sheet.width() - 10.0, sheet.height() - 10.0)
        // Returned as left, top, right, bottom, matching the destructuring done by the callers.
        return listOf(spot.first, spot.second, spot.first + w, spot.second + h)
    }

    fun setPending(sketch: Shape2?) {
        pending.value = sketch
    }

    fun select(target: GestureTarget?) {
        selection.value = target
    }

    // Estimated text width from per-glyph widths in 1/1000 units, scaled by cap height.
    private fun textWidth(text: String, size: Double): Double {
        val widths = GLYPH_WIDTHS
        // A size of 0.718 gives a scale of 1, so the width is units/1000.
        val scale = size / 0.718
        var units = 0.0
        for (ch in text) {
            val code = ch.code
            // Only printable ASCII (32 to 126) is looked up; any other character counts as 667
            // units. For example, one such character at size 7.18 is 6.67 wide.
            units += if (code in 32 until 127) widths[code - 32] else 667
        }
        return units / 1000.0 * scale
    }
}
