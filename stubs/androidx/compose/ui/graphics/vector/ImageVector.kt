// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.vector ImageVector, its Builder, path and PathBuilder.
// Nothing is drawn, so the builder keeps the name and size and takes the path commands without keeping them.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp) {
    class Builder(
        val name: String,
        val defaultWidth: Dp,
        val defaultHeight: Dp,
        val viewportWidth: Float,
        val viewportHeight: Float,
    ) {
        fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight)
    }
}

fun ImageVector.Builder.path(fill: Brush? = null, pathBuilder: PathBuilder.() -> Unit): ImageVector.Builder {
    PathBuilder().pathBuilder()
    return this
}

class PathBuilder {
    fun moveTo(x: Float, y: Float) = this
    fun lineTo(x: Float, y: Float) = this
    fun lineToRelative(dx: Float, dy: Float) = this
    fun horizontalLineToRelative(dx: Float) = this
    fun verticalLineTo(y: Float) = this
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = this
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = this
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = this
    fun close() = this
}
