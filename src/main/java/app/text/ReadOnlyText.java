/*
 * Read-only view of spanned text: it builds its own EditableText from the given characters and
 * forwards every query to it, while offering none of the editing members of BatchEditable. Queries
 * therefore behave as those of EditableText, with whole-text helpers expanding to 0..length().
 */
package app.text;

import h7.Intrinsics;

import spans.TextSpanUtilsKt;

public final class ReadOnlyText implements SpannedText {
    public final EditableText delegate;

    public ReadOnlyText(CharSequence charSequence) {
        Intrinsics.f("text", charSequence);
        // The source goes through EditableText's constructor, so a SpannedText source is also
        // handed to replaceText there.
        this.delegate = new EditableText(charSequence);
    }

    @Override
    public final Object getFirstSpanOfType(Class type) {
        return getFirstSpan(length(), type);
    }

    @Override
    public final kotlin.sequences.Sequence getAllSpans(Class type) {
        return getSpans(0, length(), type);
    }

    @Override
    public final char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public final int getSpanCount(int start, int type) {
        return this.delegate.getSpanCount(start, type);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses haveSameSpans against any SpannedText, so a ReadOnlyText and an
        // EditableText can be equal; hashCode reuses the delegate's, which comes from its store.
        SpannedText spannedText = obj instanceof SpannedText ? (SpannedText) obj : null;
        if (spannedText == null) {
            return false;
        }
        return TextSpanUtilsKt.haveSameSpans(this, spannedText);
    }

    @Override
    public final int getNextSpanTransition(int start, int end) {
        return this.delegate.getNextSpanTransition(start, end);
    }

    @Override
    public final int getSpanEnd(Object span) {
        Intrinsics.f("span", span);
        return this.delegate.getSpanEnd(span);
    }

    @Override
    public final int getSpanStart(Object span) {
        Intrinsics.f("span", span);
        return this.delegate.getSpanStart(span);
    }

    @Override
    public final p7.p_2 getSpans(int i2, int i3, Class type) {
        EditableText editableText = this.delegate;
        // Reads getSpansMapped on the delegate's store directly, the same call
        // EditableText.getSpans makes.
        return editableText.store.getSpansMapped(i2, i3, type);
    }

    @Override
    public final kotlin.sequences.Sequence getSpansOfType(Class type) {
        Intrinsics.f("type", type);
        return getSpansInRange(0, length(), type);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final p7.p_2 getSpansInRange(int start, int end, Class type) {
        Intrinsics.f("type", type);
        return this.delegate.getSpansInRange(start, end, type);
    }

    @Override
    public final Object getFirstSpan(int end, Class type) {
        EditableText editableText = this.delegate;
        // Same as EditableText.getFirstSpan: p7.k_2.l applied to the mapped spans over 0..end.
        return p7.k_2.l(editableText.store.getSpansMapped(0, end, type));
    }

    @Override 
    public final boolean containsSpan(Object span) {
        Intrinsics.f("span", span);
        return this.delegate.containsSpan(span);
    }

    @Override 
    public final int length() {
        return this.delegate.length();
    }

    @Override 
    public final SpanBounds getSpanInfo(Object span) {
        Intrinsics.f("span", span);
        return this.delegate.getSpanInfo(span);
    }

    @Override 
    public final String substring(int i2, int i3) {
        return this.delegate.substring(i2, i3);
    }

    @Override 
    public final CharSequence subSequence(int i2, int i3) {
        // The delegate's subSequence already copies spans into a new EditableText; wrapping it
        // builds a further EditableText from that one, so the result stays read-only.
        return new ReadOnlyText(this.delegate.subSequence(i2, i3));
    }

    @Override 
    public final String toString() {
        return this.delegate.toString();
    }
}
