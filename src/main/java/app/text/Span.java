package app.text;

import app.editor.action.TextSpan;

/**
 * A span together with its live range in the text.
 */
public class Span extends SpanMarker {
    public final TextSpan span;
    /** The same span; some callers read it under this name. */
    public final TextSpan value;

    public Span(TextSpan span) {
        this.span = span;
        this.value = span;
    }

    public final TextSpan getSpan() {
        return span;
    }

    // The names app.indent (Indent, IndentKt) and app.dispatch.Mark read the span by.
    public final TextSpan getTextSpan() {
        return span;
    }

    public final TextSpan getValue() {
        return value;
    }

    // The name app.dispatch (SpanOrderComparator, RegionSpanMapper) reads the span by.
    public final TextSpan getMarker() {
        return span;
    }

    /** The text the span is on; null when not known. */
    public CharSequence getText() {
        return null;
    }

    /** The span, read as the style it applies. */
    public final TextSpan getStyle() {
        return span;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isDeleted() {
        return start == -1;
    }
}
