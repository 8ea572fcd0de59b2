package app.cursor

import app.text.BatchEditable
import app.text.Span

/**
 * Tests whether a [Selection] belongs to a specific [CursorSpan], or removes all
 * selections of that cursor from a [BatchEditable].
 */
class SelectionOwnerPredicate(
    val owner: CursorSpan,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kind 0 takes a Selection, kind 1 a Span wrapping one, and any other kind a BatchEditable
        // to purge. Matching uses identity, so a Selection only matches this exact cursor
        // instance.
        when (kind) {
            0 -> {
                val highlight = value as Selection
                return highlight.cursor === owner
            }

            1 -> {
                val highlight = value as Span
                return (highlight.getSpan() as Selection).cursor === owner
            }

            else -> {
                val editable = value as BatchEditable
                (editable.getAllSpans(Selection::class.java) as Sequence<Selection>)
                    .filter { it.cursor === owner }
                    .toList()
                    .forEach { editable.removeSpan(it) }
                return Unit
            }
        }
    }
}
