package app.indent

/** Called with the offset of a typed blank once the edit is over: after a line break the new line (the one after the offset) gets its computed indent. */
class IndentLambda(val indenter: Indenter, val checkNewLine: Boolean) : (Any?, Any?) -> Unit {
    override fun invoke(start: Any?, end: Any?) {
        if (checkNewLine) indenter.isAutoIndentAt(start as Int + 1, indenter.collectIndentSpans())
    }
}
