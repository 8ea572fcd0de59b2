package app.render

import android.text.SpannableStringBuilder
import style.StyleAttributes

/** Builds a text piece by piece, each piece with its style. */
class TextBuilder {
    val text = SpannableStringBuilder()

    fun append(piece: String, style: StyleAttributes) {
        text.append(piece, style, 0)
    }
}
