/*
 * Routes touch events through the editor's layout engine: each event is moved into content
 * coordinates, layout is redone until settled, and the event then goes to high-priority block
 * spans, to the renderers, to the remaining block spans and, for taps, to a ClickSpan at the
 * tapped position. A block span that accepts the event ends dispatch with true. dispatchPointer
 * turns a stream of points into one touch down followed by drags, keeping panStarted, lastX and
 * lastY as state between calls.
 */
package editor

import android.content.Context
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent

import common.SpanClicks

import kotlin.jvm.internal.Ref.BooleanRef

import text.rendering.block.LayoutEngine

import span.ClickSpan
import span.TouchEventSpan

import spans.CursorEvent

import app.text.DoubleTapEvent
import text.TouchDown
import text.TouchDrag
import text.TouchHover
import text.TouchLongPress
import text.TouchTap
import text.TouchUp
import widget.EditorView

class TouchHandler(context: Context, val view: EditorView) {
    var panStarted = false
    var dragging = false
    val listener = SpanMarker(this)
    val gestureDetector = GestureDetector(context, GestureListener(this))
    var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Last point given to dispatchPointer, used as the start of the next drag; -1 before the first
     * point.
     */
    var lastX = -1f
    var lastY = -1f

    /**
     * Each coordinate is divided by 0.7 and shifted by the engine offset, e.g. x 70 with offsetX
     * 10 becomes 110; other event types pass through unchanged.
     */
    fun dispatchTouchEvent(event: CursorEvent): Boolean {
        // Map view coordinates to content coordinates
        val point: CursorEvent = when (event) {
            is TouchHover -> TouchHover(
                event.x / 0.7f + view.engine.offsetX,
                event.y / 0.7f + view.engine.offsetY
            )
            is TouchTap -> TouchTap(
                event.x / 0.7f + view.engine.offsetX,
                event.y / 0.7f + view.engine.offsetY
            )
            is TouchLongPress -> TouchLongPress(
                event.x / 0.7f + view.engine.offsetX,
                event.y / 0.7f + view.engine.offsetY
            )
            is TouchDown -> TouchDown(
                event.x / 0.7f + view.engine.offsetX,
                event.y / 0.7f + view.engine.offsetY
            )
            is TouchDrag -> TouchDrag(
                event.fromX / 0.7f + view.engine.offsetX,
                event.fromY / 0.7f + view.engine.offsetY,
                event.x / 0.7f + view.engine.offsetX,
                event.y / 0.7f + view.engine.offsetY
            )
            is TouchUp -> TouchUp(
                event.x / 0.7f + view.engine.offsetX,
                event.y / 0.7f + view.engine.offsetY
            )
            is DoubleTapEvent -> DoubleTapEvent(event.x / 0.7f + view.engine.offsetX, event.y / 0.7f + view.engine.offsetY)
            else -> event
        }
        if (point is TouchLongPress) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
        val engine = view.engine
        engine.dirty = true
        // Lay out again until no renderer is pending
        while (engine.focusedRenderer?.isTouchable == false || engine.renderers?.any { it.needsLayout } == true) {
            // Layout repeats while the focused renderer is not touchable or any renderer needs
            // layout, so the hit tests below see settled geometry.
            engine.invalidateLayout(true)
        }

        val blocks = engine.blocks
        val size = blocks.size
        val renderContext = engine.renderContext

        // Priority is the flags shifted right by 16, e.g. flags 0x03E90000 give 1001, which
        // qualifies for this first pass.
        for (n in 0 until size) {
            val b = blocks[n]

            for (span in b.spans) {
                // Spans above priority 1000 see the event before the renderers
                val isTopSpan = span.flags().ushr(16) > 1000
                if (!isTopSpan) continue

                val filter = span.span()
                // Every block span is cast to TouchEventSpan; the first that accepts consumes the
                // event.
                if ((filter as TouchEventSpan).accept(renderContext, b.text, point)) {
                    return true
                }
            }
        }

        when (point) {
            is TouchDrag -> {}
            is TouchUp -> {}
            else -> {}
        }

        val focusedRenderer = engine.focusedRenderer
        // The focused renderer gets the event first, then the others from the last index down;
        // their results never stop dispatch.
        if (focusedRenderer != null) LayoutEngine.dispatchTo(focusedRenderer, point)

        for (n in engine.renderers!!.lastIndex downTo 0) {
            val renderer = engine.renderers!![n]
            if (renderer !== focusedRenderer && renderer != null) {
                LayoutEngine.dispatchTo(renderer, point)
            }
        }

        for (n in 0 until blocks.size) {
            val b = blocks[n]

            for (span in b.spans) {
                // This second pass takes the spans the first one skipped, those with priority 1000
                // or lower.
                val isTopSpan = span.flags().ushr(16) <= 1000
                if (!isTopSpan) continue

                val filter = span.span()
                if ((filter as TouchEventSpan).accept(renderContext, b.text, point)) {
                    return true
                }
            }
        }

        // An event that is not a tap and was not consumed returns false.
        if (point !is TouchTap) return false

        val x = point.x
        val y = point.y.toInt()

        // A tap outside every row returns false.
        val layout = engine.findRowAt(x.toInt(), y) ?: return false
        // Taps above or below the row use its leftmost or rightmost position
        val rowX = if (layout.top > y || y > layout.bottom) {
            if (y < layout.top) Float.MIN_VALUE else Float.MAX_VALUE
        } else x
        val index = layout.offsetForX(rowX).absoluteIndex()

        // Only the first ClickSpan at the index is dispatched; with none, the tap still returns
        // true.
        val iterator = engine.text.getSpans(index, index, ClickSpan::class.java).toList().iterator()
        if (iterator.hasNext()) {
            // Does not return normally
            SpanClicks.dispatch(iterator.next())
            throw NullPointerException()
        }
        return true
    }

    companion object {
        // Sends the first point as a touch down and later ones as drags from the last point
        @JvmStatic
        fun dispatchPointer(handler: TouchHandler, handled: BooleanRef, x: Float, y: Float) {
            if (!handler.panStarted) {
                // Results are ORed into handled, so it stays true once any point was consumed;
                // e.g. points (1,2) then (3,4) send TouchDown(1,2) then TouchDrag(1,2,3,4).
                handled.element = handler.dispatchTouchEvent(TouchDown(x, y)) || handled.element
                handler.panStarted = true
            } else {
                handled.element = handler.dispatchTouchEvent(TouchDrag(handler.lastX, handler.lastY, x, y)) || handled.element
            }
            handler.lastX = x
            handler.lastY = y
        }
    }
}
