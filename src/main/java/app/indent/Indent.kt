/*
 * Pairs an indent rule with the start marker, and the optional end marker, built from the spans
 * where its start and end patterns matched.
 */
package app.indent

import app.text.Span

data class Indent(val rule: IndentRule, val start: StartMarker, val end: EndMarker?) {
    /**
     * Each cast throws ClassCastException if the span carries a different text span type.
     */
    constructor(startSpan: Span, endSpan: Span?) : this(
        rule = (startSpan.getTextSpan() as IndentSpan).rule,
        start = StartMarker(
            (startSpan.getTextSpan() as IndentStartSpan).rule,
            startSpan.getStart(),
            startSpan.getEnd()
        ),
        end = endSpan?.let { s2 ->
            EndMarker((s2.getTextSpan() as IndentEndSpan).rule, s2.getStart(), s2.getEnd())
        }
    )
}
