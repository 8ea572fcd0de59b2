// Stand-in for Jetpack Compose's androidx.compose.ui.geometry Offset and Rect: plain float values.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    companion object {
        /** No position; equal to itself (data-class equality compares NaN as equal). */
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
