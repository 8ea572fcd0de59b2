// Stands in for a Jetpack Compose scrolling lambda class with a kind switch (kind 8: a fling's scrollBy, which
// scrolls the node along the host's axis and gives back the consumed pixels).
package app.callback

import app.gesture.AnimationHost
import app.gesture.FileNode
import app.gesture.Orientation
import app.motion.TimeValue

class NodeSnapshot(private val host: AnimationHost, private val kind: Int, private val node: FileNode) : (Float) -> Float {
    override fun invoke(pixels: Float): Float {
        val horizontal = host.orientation == Orientation.Horizontal
        val consumed = node.scrollBy(if (horizontal) TimeValue(pixels, 0f) else TimeValue(0f, pixels))
        return if (horizontal) consumed.x else consumed.y
    }
}
