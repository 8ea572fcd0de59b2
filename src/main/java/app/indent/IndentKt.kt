/*
 * Helpers over spanned text that read a line's leading whitespace, find selector spans covering a
 * range or an index, match dotted scope names against selectors, and choose a theme style for a
 * scope. createSpan runs the input scope through scopeMatches to pick the element or root kind of
 * selector span. The style that wins among the theme's matching entries decides whether that span
 * is the styled variant.
 */
@file:JvmName("IndentKt")

package app.indent

import app.text.Span
import app.text.SpannedText
import app.text.TextRanges
import chars.CharClass
import spans.TextSpanUtilsKt.substring
import styling.Theme

val sentinel = Any()

fun indentOfLine(pos: Int, s: CharSequence): String {
    val start = TextRanges.getLineStart(pos, s)
    var end = start
    if (start in 0..<s.length) {
        var ok = false
        for (i in start..<s.length) {
            val c = s[i]
            if(!CharClass.isWhitespace(c) || c == '\n' || c == '\u000B') {
                ok = true
                break
            }
            end++
        }
        if(!ok) {
            end = s.length
        }
    }
    return substring(start, end, s)
}

/**
 * Returns the first span, in getSpansInRange order, whose scope matches and which fully encloses
 * start..end. A span that covers only part of the range is skipped.
 */
fun findScopeSpan(text: SpannedText, selector: Selector, start: Int, end: Int): Span?  {
    for(span in text.getSpansInRange(start, end, SelectorBase::class.java) as Sequence<Span>) {
        if(selector.matches((span.getTextSpan() as SelectorBase).scope) && span.getStart() <= start && span.getEnd() >= end) {
            return span
        }
    }
    return null
}

fun hasScopeAt(text: SpannedText, selector: Selector, idx: Int): Boolean {
    for(span in text.getSpansOfType(SelectorBase::class.java) as Sequence<Span>) {
        if(!selector.matches((span.getTextSpan() as SelectorBase).scope)) continue
        // Both bounds are inclusive, so an index equal to the span end still counts.
        if(idx >= span.getStart() && idx <= span.getEnd()) return true
    }
    return false
}

fun scopeMatches(scope: String, selector: String): Boolean {
    if(selector.isEmpty()) return true
    if(scope == selector) return true
    var i = scope.length
    var j = selector.length
    // For a dotted selector, the text after the dot must occur in the scope starting at index 0 or
    // right after a dot, trying each end position from the right. ".string" matches
    // "quoted.string.double" at index 7, and ".str" matches it too because the end of the match is
    // not checked.
    if(selector[0] == '.') {
        while(i > 0) {
            // Stops once fewer scope characters remain than the selector body needs.
            if(j - 1 > i) return false
            var k = i
            var l = j
            var x = ' '
            while(true) {
                if(l <= 1) {
                    if(k == 0 || scope[k - 1] == '.') return true
                    break
                }
                x = selector[l - 1]
                k--
                l--
                if(x != scope[k]) break
            }
            i--
        }
        return false
    } else if(j >= i) {
        return false
    } else {
        // A plain selector matches only as a leading dotted prefix, so "comment" matches
        // "comment.line" but not "comments".
        if(scope[j] == '.') {
            return scope.startsWith(selector)
        } else {
            return false
        }
    }
}

/**
 * Keeps the matching entry with the highest specificity and skips lower ones. On equal specificity
 * the styles merge: flags are OR-ed and the newer entry's non-null colours win.
 */
fun createSpan(input: ScopeInput, theme: Theme?): SelectorBase {
    var style: Style? = null
    var selector: Selector? = null
    var complex = false
    if(theme != null) {
        for(entry in theme.getSelectableStyles()) {
            if(entry.selector.matches(input)) {
                if(selector == null) {
                    style = entry.style
                    selector = entry.selector
                    continue
                }
                val specificity = entry.selector.specificity
                when(selector.specificity.compareTo(specificity)) {
                    -1 -> {
                        style = entry.style
                        selector = entry.selector
                        continue
                    }
                    0 -> {
                        val newStyle = entry.style
                        val current = style!!
                        val style1 = Style(
                            /* bold = */ current.bold || newStyle.bold,
                            /* italic = */ current.italic || newStyle.italic,
                            /* underline = */ current.underline || newStyle.underline,
                            /* strikethrough = */ current.strikethrough || newStyle.strikethrough,
                            /* foregroundColor = */ newStyle.foregroundColor ?: current.foregroundColor,
                            /* backgroundColor = */ newStyle.backgroundColor ?: current.backgroundColor
                        )
                        style = style1
                        selector = entry.selector
                        continue
                    }
                    1 -> continue
                }
            }
        }
        // A style that sets nothing counts as no style
        if(style != null && !style.bold && !style.italic && !style.underline && !style.strikethrough &&
            style.foregroundColor == null && style.backgroundColor == null) {
            style = null
        }
    }
    val scope = input.scope
    // A scope at or under comment or string selects the element kinds, so "string.quoted" with a
    // style yields StyledElementSelector.
    if(scopeMatches(scope, "comment") || scopeMatches(scope, "string")) {
        complex = true
    }
    return if(style == null) {
        if (complex) ElementSelector(input) else RootSelector(input)
    } else {
        if (complex) StyledElementSelector(input, style) else StyledRootSelector(input, style)
    }
}
