/*
 * Follows one pointer through paired Main and Final pass events. It stops when every change is
 * released, when any change is consumed or out of bounds, or when the followed pointer lifts and
 * no other pointer is pressed. Results reach the caller only through the two shared ObjectRefs.
 */
package app.gesture

import app.pointer.Phase
import app.pointer.Step
import app.pointer.StepUtil
import app.pointer.UScope
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Follows the pointer in [pendingAction] until the events are released, consumed
 * or out of bounds, and stores its latest change in [pending].
 */
class ConsumeLoop(val pendingAction: ObjectRef<Step>, val pending: ObjectRef<Step?>) {
    suspend operator fun UScope.invoke() {
        var done = false
        while (!done) {
            val event = awaitEvent(Phase.Main)
            if (event.changes.all { step -> StepUtil.isReleased(step) }) {
                done = true
            }
            if (event.changes.any { step -> step.isConsumed || StepUtil.isOutOfBounds(step, cache.size, touchPadding()) }) {
                done = true
            }
            // This is awaited even after done is set, so each iteration consumes one Main event
            // and one Final event.
            val finalEvent = awaitEvent(Phase.Final)
            if (finalEvent.changes.any { step -> step.isConsumed }) {
                done = true
            }
            if (isPointerUp(event, pendingAction.element.id)) {
                val pressed = event.changes.firstOrNull { step -> step.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    pendingAction.element = pressed
                    pending.element = pressed
                }
            } else {
                // This stores null when the followed id is absent from this event's changes.
                pending.element = event.changes.firstOrNull { step -> step.id == pendingAction.element.id }
            }
        }
    }
}
