package app.indent

/** Called for the position of a typed blank: after a line break the new line gets its computed indent. */
class IndentLambda(val indenter: Indenter, val checkNewLine: Boolean) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (checkNewLine) indenter.isAutoIndentAt(position, indenter.collectIndentSpans())
    }
}
