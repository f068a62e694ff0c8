/*
 * Runs an endless pointer loop that turns touches, mouse presses and wheel scrolls into panning,
 * zooming, dragging of drawing elements, and taps that select, add dimensions or open notes.
 * Presses record each finger in a map and hit-test once, at the first finger. Moves then pan,
 * pinch-zoom or edit the hit element through the controller's model. Releases decide whether the
 * gesture was a tap and act on it by tool mode. The pan offsets and the zoom are shared mutable
 * float states, so every change here also moves whatever reads them.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import kotlin.math.abs
import unnamed.SheetGeometry.nearestOnEdge
import unnamed.SheetGeometry.polarX
import unnamed.SheetGeometry.polarY
import unnamed.SheetGeometry.screenToSheet
import unnamed.SheetGeometry.solveTangent
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin

/**
 * Never returns, so the caller's coroutine stays here until it is cancelled. The gesture variables
 * below live across events and are reset only at the first press of each gesture.
 */
internal suspend fun AwaitPointerEventScope.trackTouches(
  controller: DrawingController,
  offsetX: MutableFloatState,
  zoom: MutableFloatState,
  offsetY: MutableFloatState,
) {
  val pending = controller.pending
  val preview = controller.preview
  val message = controller.message
  val editor = controller.model
  // Set only by releases that end a tap, so a second tap within 350 ms of it counts as a double
  // tap.
  var lastTapTime = 0L

  // Holds the latest position of each finger still down; its centroid and spread drive panning and
  // pinch zoom.
  val touches = mutableMapOf<PointerId, Offset>()
  var start = Offset.Zero
  var grabbed = Offset.Zero
  var target: HitTarget? = null
  var dragging = false
  // True from the first press until the first move step that edits an element, which lets exactly
  // one edit in each drag pass true as its second argument to perform.
  var pinching = true
  var pen = false
  var lastSpread = 0f

  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)

    when (event.type) {
      PointerEventType.Press -> {
        // Must be read before the new touches are added, or no press would count as the start of a
        // gesture.
        val first = touches.isEmpty()
        for (touch in event.changes) {
          if (touch.pressed) {
            touches[touch.id] = touch.position
          }
        }

        if (first) {
          start = event.changes.last().position
          // A mouse press without the primary button only pans; it never selects or taps.
          pen =
            event.changes.last().type == PointerType.Mouse &&
              !event.buttons.isPrimaryPressed
          val t = screenToSheet(offsetX, zoom, offsetY, start)
          // Hit tolerance is 10 screen pixels turned into sheet units, e.g. 5 units at zoom 2.
          target =
            if (pen || controller.tool.value != ToolMode.Select)
              null
            else
              controller.hitTest(t.first, t.second, 10.0 / zoom.floatValue)
          dragging = false
          pinching = true
        } else {
          // A second finger marks the gesture as a drag, so it can neither select nor end as a
          // tap.
          dragging = true
        }
        // Rebasing the centroid and spread on every press keeps a new finger from making the view
        // jump.
        grabbed = centroid(touches)
        lastSpread = spread(touches, grabbed)
      }
      PointerEventType.Move -> {
        // Moves with no tracked press, such as mouse hover, are ignored.
        if (touches.isEmpty()) continue
        for (touch in event.changes) {
          if (touches.containsKey(touch.id)) {
            touches[touch.id] = touch.position
          }
        }

        val center = centroid(touches)

        // Nothing moves until the centroid leaves the first press point by more than touch slop,
        // so small jitter still counts as a tap.
        if (
          !dragging &&
            (center - start).getDistance() > viewConfiguration.touchSlop
        ) {
          if (target != null) controller.setSelection(target)
          dragging = true
        }
        if (dragging) {
          val shift = center - grabbed
          // Pans by the centroid's shift, then scales about the new centroid. For example, a
          // spread going from 100 to 150 gives factor 1.5, and the point under the centroid stays
          // fixed on screen.
          if (touches.size >= 2) {
            offsetX.floatValue += shift.x
            offsetY.floatValue += shift.y
            val spread = spread(touches, center)
            // A spread of zero (fewer than two fingers) skips scaling, so no division by zero
            // happens.
            if (lastSpread > 0 && spread > 0) {
              val factor = spread / lastSpread
              offsetX.floatValue =
                center.x - (center.x - offsetX.floatValue) * factor
              offsetY.floatValue =
                center.y - (center.y - offsetY.floatValue) * factor
              zoom.floatValue *= factor
            }
            lastSpread = spread
          } else if (target != null) {
            // The screen shift is turned into sheet units, and y is negated because sheet y runs
            // opposite to screen y.
            val deltaX = (shift.x / zoom.floatValue).toDouble()
            val deltaY = (-shift.y / zoom.floatValue).toDouble()
            // Only the first step of a drag starts a new edit; later steps extend it.
            val coalesce = pinching
            pinching = false
            val sheet = controller.getSheet()
            when (target) {
              is CornerTarget -> {
                val corner = sheet.views.find { it.id == target.id }
                if (corner != null) {
                  var nx = corner.x + deltaX
                  var ny = corner.y + deltaY
                  // Snap to other views lined up within 2 units.
                  for (other in sheet.views) {
                    if (other.id == corner.id) continue
                    // Each axis snaps on its own, e.g. nx 49.5 snaps to a view at x 48, while y
                    // stays unless one is also near.
                    if (abs(other.x - nx) < 2.0) nx = other.x
                    if (abs(other.y - ny) < 2.0) ny = other.y
                  }
                  editor.perform(MoveCorner(corner, nx, ny), coalesce)
                }
              }
              is CircleTarget -> {
                editor.perform(ArcAction(target, deltaX, deltaY), coalesce)
              }
              is ShapeTarget -> {
                val dim = sheet.dimensions.find { it.id == target.id }
                val anchor = dim?.let { found -> sheet.views.find { it.id == found.view } }
                val shape = anchor?.let { controller.findShape(it) }
                if (dim != null && anchor != null && shape != null) {
                  val updated =
                    when (dim.kind) {
                      DimensionKind.Diameter,
                      DimensionKind.Radius,
                      DimensionKind.Hole -> {
                        // Moves a radial dimension around its circle. The cursor is the
                        // dimension's far point relative to the circle center, where cx and cy
                        // cancel out, plus the drag. Its angle becomes the new direction, and its
                        // distance past the radius becomes the new offset, at least 2. For
                        // example, radius 10, offset 5, angle 0 and deltaX 3 give cursor (18, 0)
                        // and offset 8.
                        val scale = sheet.getScale(anchor)
                        val attach = nearestOnEdge(dim, shape, dim.ax, dim.ay)
                        val point = solveTangent(sheet, anchor, shape, attach.first, attach.second)
                        val cx = point.first
                        val cy = point.second
                        val dx = dim.bx - dim.ax
                        val dy = dim.by - dim.ay
                        val length = hypot(dx, dy)
                        val angle = atan2(dy, dx)
                        val radius = scale * length
                        val reach = radius + dim.offset
                        val cursorY = sin(angle) * reach + cy + deltaY - cy
                        val cursorX = cos(angle) * reach + cx + deltaX - cx
                        val newAngle = atan2(cursorY, cursorX)
                        dim.copy(
                          polarX(newAngle, length, dim.ax),
                          polarY(newAngle, length, dim.ay),
                          max(2.0, hypot(cursorX, cursorY) - radius),
                        )
                      }
                      else -> {
                        // Unit vector of the measured direction; a zero-length aligned dimension
                        // falls back to dividing by 1.
                        val direction =
                          when (dim.kind) {
                            DimensionKind.Horizontal -> 1.0 to 0.0
                            DimensionKind.Vertical -> 0.0 to 1.0
                            else -> {
                              val dx = dim.bx - dim.ax
                              val dy = dim.by - dim.ay
                              val length = hypot(dx, dy).takeIf { it > 1e-9 } ?: 1.0
                              dx / length to dy / length
                            }
                          }
                        // Adds the part of the drag that is perpendicular to the measured
                        // direction, so a Horizontal dimension follows deltaY only.
                        var offset =
                          direction.first * deltaY + -direction.second * deltaX + dim.offset
                        // Keep the dimension line at least 2 units off the measured edge.
                        if (dim.offset >= 0 && offset < 2.0 && offset >= -2.0) offset = 2.0
                        if (dim.offset < 0 && offset > -2.0 && offset <= 2.0) offset = -2.0
                        dim.copy(offset)
                      }
                    }
                  editor.perform(MoveDimension(dim, updated), coalesce)
                }
              }
            }
          } else {
            // One finger with nothing hit pans the view.
            offsetX.floatValue += shift.x
            offsetY.floatValue += shift.y
          }
        }
        // Later shifts are measured from here, so each step applies only its own movement.
        grabbed = center
      }
      PointerEventType.Release -> {
        for (touch in event.changes) {
          // Only fingers reported as no longer pressed leave the map; the gesture ends when none
          // remain.
          if (!touch.pressed) touches.remove(touch.id)
        }
        if (touches.isEmpty()) {
          val touch = event.changes.last()
          val pos = touch.position
          // Compared with the previous tap's time, so it marks a double tap.
          val tap = touch.uptimeMillis - lastTapTime < 350
          if (!dragging && !pen) {
            val t = screenToSheet(offsetX, zoom, offsetY, pos)
            val x = t.first
            val y = t.second
            lastTapTime = touch.uptimeMillis
            message.value = null
            when (controller.tool.value) {
              ToolMode.Select -> {
                val threshold = 10.0 / zoom.floatValue
                val target = controller.hitTest(x, y, threshold)
                // A double tap on the circle that is already selected previews the note with the
                // same id at its position, then keeps it selected.
                if (tap && target is CircleTarget && target == controller.selection.value) {
                  val note = controller.getSheet().notes.find { it.id == target.id }
                  if (note != null) {
                    preview.value = Triple(note.x, note.y, note)
                  }
                }
                controller.setSelection(target)
              }
              ToolMode.Dimension -> {
                // Dimension taps use a slightly wider 12-pixel tolerance than selection.
                val threshold = 12.0 / zoom.floatValue
                val view = controller.findShapeAt(x, y, threshold)
                if (view == null) {
                  message.value = "Tap a corner, an end or a circle in a view"
                } else {
                  val anchor = view.basis
                  val id = view.id
                  val shape = controller.findShape(view)
                  if (shape != null) {
                    val scale = controller.getSheet().getScale(view)
                    val localScale = controller.getSheet().getScale(view)
                    // Maps the sheet point into the shape's own coordinates. For example, view.x
                    // 100, scale 2, tap x 110 and center 0 give local x 5. The tolerance is
                    // divided by scale in the same way.
                    val localX = shape.centerX() + (x - view.x) / localScale
                    val localY = shape.centerY() + (y - view.y) / localScale
                    val tolerance = threshold / scale
                    val corner = shape.nearest(localX, localY, tolerance)
                    val nearestArc =
                      shape.arcs().minByOrNull {
                        abs(hypot(localX - it.centerX, localY - it.centerY) - it.radius)
                      }
                    // A full circle accepts any angle. A partial arc also needs the tap's angle,
                    // measured from startAngle, to fall within the arc's own sweep.
                    val onArc =
                      nearestArc != null &&
                        abs(hypot(localX - nearestArc.centerX, localY - nearestArc.centerY) - nearestArc.radius) <=
                          tolerance &&
                        (nearestArc.kind == ArcKind.Circle ||
                          AngleUtil.sweep(
                            nearestArc.startAngle,
                            atan2(localY - nearestArc.centerY, localX - nearestArc.centerX),
                          ) <= AngleUtil.sweep(nearestArc.startAngle, nearestArc.endAngle) + 1e-9)
                    val arc = if (onArc) nearestArc else null
                    val cornerDistance =
                      if (corner != null) hypot(corner.first - localX, corner.second - localY)
                      else Double.MAX_VALUE
                    val arcDistance =
                      if (arc != null)
                        abs(hypot(localX - arc.centerX, localY - arc.centerY) - arc.radius)
                      else Double.MAX_VALUE

                    // The closer of corner and arc wins, but while a first corner of this view is
                    // pending, a corner always wins so the measurement can be finished.
                    if (corner != null && (cornerDistance <= arcDistance || pending.value?.first == id)) {
                      val first = pending.value
                      // A pending corner from another view is replaced, not joined.
                      if (first != null && first.first == id) {
                        val aX = first.second.toDouble()
                        val aY = first.third.toDouble()
                        val bX = corner.first
                        val bY = corner.second
                        // A second tap on the same corner adds nothing.
                        if (hypot(aX - bX, aY - bY) >= 1e-6) {
                          val vertical = abs(aY - bY) < 1e-6
                          val horizontal = abs(aX - bX) < 1e-6
                          // Equal y gives Horizontal and equal x gives Vertical. Otherwise the
                          // larger extent decides: from (0,0) to (10,3), |10| >= |3| gives
                          // Horizontal.
                          val kind =
                            if (vertical) DimensionKind.Horizontal
                            else if (horizontal) DimensionKind.Vertical
                            else if (abs(bX - aX) >= abs(bY - aY)) DimensionKind.Horizontal
                            else DimensionKind.Vertical
                          val x1 = aX
                          val y1 = aY
                          val x2 = bX
                          val y2 = bY
                          val mx = (x1 + x2) / 2
                          val my = (y1 + y2) / 2
                          // Place the dimension line on the side away from the shape's center.
                          val offset =
                            when (kind) {
                              DimensionKind.Horizontal -> if (my >= shape.centerY()) 10.0 else -10.0
                              DimensionKind.Vertical -> if (mx <= shape.centerX()) 10.0 else -10.0
                              else ->
                                if (
                                  (my - shape.centerY()) * (x2 - x1) + (mx - shape.centerX()) * -(y2 - y1) >= 0
                                )
                                  10.0
                                else -10.0
                            }
                          // The new dimension is selected right after it is created, and pending
                          // is cleared so the next tap starts a new pair.
                          val newId = controller.getSheet().nextId()
                          editor.perform(
                            ResizeAction(newId, view, kind, x1, y1, x2, y2, offset, controller, shape),
                            true,
                          )
                          controller.setPending(null)
                          controller.setSelection(ShapeTarget(newId))
                        }
                      } else {
                        // The first corner of a pair is stored with its view id and waits for a
                        // second corner tap.
                        controller.setPending(Triple(id, corner.first, corner.second))
                        message.value = null
                      }
                    } else if (arc != null) {
                      val angle = atan2(localY - arc.centerY, localX - arc.centerX)
                      val x1 = anchor.from
                      val y1 = anchor.to
                      val x2 = x1.cross(y1)
                      // A circle counts as a hole when some candidate runs parallel to the view's
                      // from axis (|dot| within 1e-3 of 1), has a distance equal to the diameter
                      // within 0.05, and has an anchor whose projection lands within 0.05 of the
                      // circle center.
                      val colinear =
                        controller.candidates.value.any { sibling ->
                          abs(abs(sibling.direction.dot(anchor.from)) - 1) < 1e-3 &&
                            abs(sibling.distance - arc.radius * 2) < 0.05 &&
                            hypot(sibling.anchor.dot(y1) - arc.centerX, sibling.anchor.dot(x2) - arc.centerY) < 0.05
                        }
                      val kind =
                        if (arc.kind == ArcKind.Circle)
                          if (colinear) DimensionKind.Hole else DimensionKind.Diameter
                        else DimensionKind.Radius
                      val newId = controller.getSheet().nextId()
                      editor.perform(
                        ArcEditAction(
                          newId,
                          view,
                          kind,
                          arc,
                          angle,
                          controller,
                          shape,
                        ),
                        true,
                      )
                      controller.setPending(null)
                      controller.setSelection(ShapeTarget(newId))
                    } else {
                      message.value = "Tap a corner, an end or a circle in a view"
                    }
                  }
                }
              }
              ToolMode.Note -> {
                // The note preview opens at the tap point with no existing note.
                preview.value = Triple(x, y, null)
              }
              else -> {}
            }
          }
          // Cleared on every final release, so the next gesture hit-tests again.
          target = null
        } else {
          // With fingers still down, the centroid and spread are rebased so that lifting one
          // finger does not jump the view.
          grabbed = centroid(touches)
          lastSpread = spread(touches, grabbed)
        }
      }
      PointerEventType.Scroll -> {
        val touch = event.changes.last()
        val dz = touch.scrollDelta.y
        // Wheel steps are clamped to ±3, so one event scales by at most 1.15^3 (about 1.52). A
        // delta of +1 gives factor 1/1.15, about 0.87, which zooms out about the cursor.
        val clamped = dz.coerceIn(-3f, 3f)
        val factor = 1.15f.pow(-clamped)
        val p = touch.position
        offsetX.floatValue =
          p.x - (p.x - offsetX.floatValue) * factor
        offsetY.floatValue =
          p.y - (p.y - offsetY.floatValue) * factor
        zoom.floatValue *= factor
      }
    }
  }
}

/**
 * Mean position of the tracked fingers. The Move and partial Release paths call it only while at
 * least one finger is tracked.
 */
private fun centroid(points: Map<PointerId, Offset>): Offset {
  val sum = points.values.fold(Offset.Zero) { acc, point -> acc + point }
  return sum / points.size.toFloat()
}

/**
 * Mean distance of the fingers from the center, e.g. 50 for two fingers 100 apart about their
 * midpoint. Fewer than two fingers give 0, which turns off pinch scaling.
 */
private fun spread(points: Map<PointerId, Offset>, center: Offset): Float {
  if (points.size < 2) return 0f
  return points.values.map { (it - center).getDistance() }.let { deltas ->
    deltas.fold(0.0) { acc, v -> acc + v } / deltas.size
  }.let { mean -> mean.toFloat()
  }
}
