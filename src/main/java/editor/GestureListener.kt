package editor

import android.view.GestureDetector
import android.view.MotionEvent
import app.text.DoubleTapEvent
import text.TouchLongPress
import text.TouchTap

/** Turns the gestures the detector finds into the touch handler's tap, double tap and long press. */
class GestureListener(private val handler: TouchHandler) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent) = true

    override fun onSingleTapUp(e: MotionEvent) = handler.dispatchTouchEvent(TouchTap(e.x, e.y))

    override fun onDoubleTap(e: MotionEvent) = handler.dispatchTouchEvent(DoubleTapEvent(e.x, e.y))

    /** A long press nothing on the text takes shows the cut / copy / paste / select all row (EditorHost). */
    override fun onLongPress(e: MotionEvent) {
        if (!handler.dispatchTouchEvent(TouchLongPress(e.x, e.y))) handler.view.engine.context.actionRow.value = true
    }
}
