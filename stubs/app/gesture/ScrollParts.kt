// Stands in for Jetpack Compose's scrolling internals: Orientation, ScrollingLogic (AnimationHost) with its
// FlingBehavior (FlingAnimation) and NestedScrollDispatcher (FlingDispatcher), NestedScrollScope (FileNode) and the
// ScrollScope handed to a fling (Navigator2).
package app.gesture

import app.motion.TimeValue

enum class Orientation { Vertical, Horizontal }

interface FileNode {
    /** Scrolls by the offset, returns what was consumed. */
    fun scrollBy(offset: TimeValue): TimeValue
}

interface FlingAnimation {
    /** Flings from the velocity along the axis, returns the velocity left over. */
    suspend fun animate(scope: Navigator2, initialVelocity: Float): Float
}

interface FlingDispatcher {
    suspend fun preFling(available: TimeValue): TimeValue
    suspend fun postFling(consumed: TimeValue, available: TimeValue): TimeValue
}

abstract class AnimationHost {
    abstract val animation: FlingAnimation
    abstract val orientation: Orientation
    abstract val reverseDirection: Boolean
    abstract val dispatcher: FlingDispatcher

    /** Flings by the velocity, returns the velocity left over. */
    abstract suspend fun fling(available: TimeValue): TimeValue
}

/** A ScrollScope over [host]; [scroll] takes pixels along the axis and gives the consumed pixels. */
class Navigator2(@JvmField val host: AnimationHost, scroll: (Float) -> Float)
