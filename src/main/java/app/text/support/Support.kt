package app.text.support

import app.cursor.CursorSpan
import app.editor.action.TextSpan
import app.text.SpannedText
import kotlin.properties.ReadOnlyProperty
import text.rendering.block.LayoutEngine

/** A run of text to measure in a style. */
class TextRun(@JvmField val text: CharSequence, @JvmField val flags: Int, @JvmField val style: LayoutEngine.Style)

/** The colours of the line numbers, a span on the text they are drawn for. */
class LineNumberColors(@JvmField val lineNumberColor: Int, @JvmField val currentLineNumberColor: Int) : TextSpan()

/** Reads the text's line number colours, or null when it has none. */
fun span(text: SpannedText): ReadOnlyProperty<Any?, LineNumberColors?> =
    ReadOnlyProperty { _, _ -> text.getFirstSpanOfType(LineNumberColors::class.java) as LineNumberColors? }

/** Reads the offset of the text's cursor, or -1 when it has none. */
fun spanCache(text: SpannedText): ReadOnlyProperty<Any?, Int> =
    ReadOnlyProperty { _, _ -> (text.getFirstSpanOfType(CursorSpan::class.java) as CursorSpan?)?.focusOffset ?: -1 }
