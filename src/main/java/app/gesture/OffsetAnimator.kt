/*
 * Animates the host along its orientation axis. It picks that component of distance, runs
 * host.animation through a navigator, and writes the result into the same axis of the packed
 * offset while keeping the other axis.
 */
package app.gesture

import app.callback.NodeSnapshot
import app.motion.TimeValue
import kotlin.jvm.internal.Ref.LongRef

/** Runs the host's animation along its orientation and stores the value that is left in [offset]. */
class OffsetAnimator(
    val host: AnimationHost,
    val offset: LongRef,
    val distance: Long
) {
    suspend operator fun invoke(n: FileNode) {
        val state = NodeSnapshot(host, 8, n)
        val navigator = Navigator2(host, state)
        val animation = host.animation
        val current = TimeValue(offset.element)
        val next =
            if (host.orientation === Orientation.Horizontal) TimeValue(distance).x
            else TimeValue(distance).y
        // The value is negated here and the result is negated back afterwards, so reversed hosts
        // animate in flipped space but store unflipped values.
        val value = (if (host.reverseDirection) -next else next)
        var newOffset = animation.animate(navigator, value)
        if (host.reverseDirection) {
            newOffset *= -1
        }
        offset.element = if (host.orientation === Orientation.Horizontal) {
            current.copy(x = newOffset).packedValue
        } else {
            current.copy(y = newOffset).packedValue
        }
    }
}
