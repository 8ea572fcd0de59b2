/*
 * Holds Kotlin forwarders to textutil.SpanTextUtils, which is imported here under the alias
 * TextSpanUtilsKt, so the class named spans.TextSpanUtilsKt is not the one called. The forms that
 * take an entry pass its flags.
 */
package spanutil

import app.text.SpanEntry
import app.text.SpannedText
import textutil.SpanTextUtils as TextSpanUtilsKt

// Kotlin forms of the span flag rules in textutil.SpanTextUtils.

fun includesStart(entry: SpanEntry) = TextSpanUtilsKt.includesStart(entry.flags)

fun includesEnd(entry: SpanEntry) = TextSpanUtilsKt.includesEnd(entry.flags)

fun hasInclusiveType(flags: Int) = TextSpanUtilsKt.hasInclusiveType(flags)

fun isSpanBoundaryValid(start: Int, end: Int, flags: Int) = TextSpanUtilsKt.isSpanBoundaryValid(start, end, flags)

fun isStrict(start: Int, end: Int, flags: Int, text: CharSequence) = TextSpanUtilsKt.isStrict(start, end, flags, text)

/**
 * The typed setter is cast to a raw Function4 to fit the Java signature, and the compiler does not
 * check that cast.
 */
fun <T> copySpansFrom(source: SpannedText, start: Int, end: Int, type: Class<*>, dest: Any, destStart: Int, setter: (T, Int, Int, Int) -> Unit) =
    TextSpanUtilsKt.copySpansFrom(source, start, end, type, dest, destStart, setter as Function4<*, *, *, *, *>)
