/*
 * Predicate over spans that passes every span except those whose low four flag bits are 5 with
 * checkTrailing set, or 6 with checkLeading set. Such a span passes only when flag bit 128 is
 * clear or the span ends at or past the text's end.
 */
package app.editor.action;

import app.text.Span;

public final class TextBoundaryFilter implements g7.c_2 {
	public final boolean checkTrailing;
	public final boolean checkLeading;
	public final app.text.SpannedText text;

	public TextBoundaryFilter(boolean trailing, boolean leading, app.text.SpannedText spannedText) {
		this.checkTrailing = trailing;
		this.checkLeading = leading;
		this.text = spannedText;
	}

	@Override
	public final Object n(Object obj) {
		Span span = (Span) obj;
		CharSequence charSequence = this.text;
		h7.j_2.f("$text", charSequence);
		h7.j_2.f("it", span);
		// Flags 133 give type 5 with bit 128 set, so with checkTrailing on and a text length of
		// 20, a span ending at 12 fails and one ending at 20 passes.
		int type = span.getFlags() & 0xf;
		boolean z = (span.getFlags() & 128) != 0;
		if ((type != 5 || !this.checkTrailing) && (type != 6 || !this.checkLeading)) {
			return Boolean.valueOf(true);
		}
		return Boolean.valueOf(!z || span.getEnd() >= charSequence.length());
	}
}
