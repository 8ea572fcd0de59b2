// Stand-in for Jetpack Compose's androidx.compose.ui.unit values (Dp, TextUnit, Density, Constraints, IntSize):
// plain values with the members the app calls; nothing is measured with them.
package androidx.compose.ui.unit

/** A length in density-independent pixels. */
data class Dp(val value: Float) {
    operator fun div(other: Dp): Float = value / other.value
}

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())

/** A text size in scaled pixels. */
data class TextUnit(val value: Float)

val Int.sp: TextUnit get() = TextUnit(toFloat())

/** Pixels per dp of a screen. */
interface Density {
    val density: Float

    fun Float.toDp(): Dp = Dp(this / density)
}

/** Size bounds of a layout; a bound of [Infinity] is unbounded. */
data class Constraints(val minWidth: Int, val maxWidth: Int, val minHeight: Int, val maxHeight: Int) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}

data class IntSize(val width: Int, val height: Int)
