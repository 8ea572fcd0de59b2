@file:JvmName("SpanUserActionsKt")

package spans

import app.text.BatchEditable

/** Kotlin form of TextSpanUtilsKt.runUserAction. */
fun runUserAction(text: BatchEditable, block: (BatchEditable) -> Any?): Any? = TextSpanUtilsKt.runUserAction(text, block)

// Kotlin forms of the span flag rules of TextSpanUtilsKt.

fun hasInclusiveType(flags: Int): Boolean = TextSpanUtilsKt.hasInclusiveType(flags)

/** Whether a span of these flags may have the range start..end (SpannedText2.canExtendSpan). */
fun shouldSpanGrow(start: Int, end: Int, flags: Int): Boolean = TextSpanUtilsKt.isSpanBoundaryValid(start, end, flags)

/** Whether start..end of the text is a boundary the span's type asks for (TextSpanUtilsKt, 4 arguments). */
fun isSpanBoundaryValid(start: Int, end: Int, flags: Int, text: CharSequence?): Boolean =
    TextSpanUtilsKt.isSpanBoundaryValid(start, end, flags, text)

val app.text.Span.isInclusiveSpan: Boolean get() = TextSpanUtilsKt.isInclusiveSpan(this)

val app.text.Span.isSpanValid: Boolean get() = TextSpanUtilsKt.isSpanValid(this)

val app.text.Span.isSpanEditable: Boolean get() = TextSpanUtilsKt.isSpanEditable(this)

/** Whether the span, under its flags, takes part in the range start..end of flags. */
fun app.text.Span.spanAffectsRange(start: Int, end: Int, flags: Int): Boolean =
    TextSpanUtilsKt.spanAffectsRange(this, start, end, flags)

/** The span records of the type over start..end, widened to whole lines (mode 5) or sections (mode 6). */
fun <T> BatchEditable.getSpansInExpandedRange(start: Int, end: Int, mode: Int, type: Class<T>): p7.p_2 {
    val from = if (mode == 6) app.text.TextRanges.lastIndexAfterVerticalTab(start, this) else app.text.TextRanges.getLineStart(start, this)
    val to = if (mode == 6) app.text.TextRanges.indexAfterVerticalTab(end, this) else app.text.TextRanges.getLineEndOffset(end, this)
    return getSpansInRange(from, to, type)
}

// The forms app.indent.Indenter calls.

val BatchEditable.isUserAction: Boolean get() = TextSpanUtilsKt.isUserAction(this)

/** Runs block on the text as a user action and answers its result. */
@Suppress("UNCHECKED_CAST")
fun <T> BatchEditable.runUserAction(block: () -> T): T = TextSpanUtilsKt.runUserAction(this) { block() } as T
