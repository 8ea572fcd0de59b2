// Stand-in for Jetpack Compose's androidx.compose.ui.graphics Color, toArgb, Brush and SolidColor: plain ARGB values
// (nothing is drawn with them).
package androidx.compose.ui.graphics

data class Color(val argb: Int) {
    companion object {
        val Black = Color(0xFF000000.toInt())
        val Transparent = Color(0)
    }
}

fun Color.toArgb(): Int = argb

abstract class Brush

class SolidColor(val value: Color) : Brush()
