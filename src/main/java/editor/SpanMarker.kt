package editor

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref.BooleanRef
import text.TouchUp

/**
 * The touch listener of the editor view: gestures go to the detector, pointer moves to the handler as
 * a touch down followed by drags, and lifting the finger as a touch up.
 */
class SpanMarker(private val handler: TouchHandler) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val handled = BooleanRef()
        handled.element = handler.gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handler.activePointerId = event.getPointerId(0)
                handler.panStarted = false
                TouchHandler.dispatchPointer(handler, handled, event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> TouchHandler.dispatchPointer(handler, handled, event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handled.element = handler.dispatchTouchEvent(TouchUp(event.x, event.y)) || handled.element
                handler.panStarted = false
                handler.activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }
        return handled.element
    }
}
