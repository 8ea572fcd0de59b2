/*
 * Immutable record of a TextSpan with the start, end and flags to re-attach it with; TextAction2
 * collects these before replacing text and calls setSpan with them afterwards.
 */
package app.editor.action;

/**
 * StoredSpan - данные о сохранённом теге
 * @param span - тег
 * @param start - начало тега
 * @param end - конец тега
 * @param flags - флаги тега
 */
public final class StoredSpan {
	public final TextSpan span;
	public final int start;
	public final int end;
	public final int flags;

	public StoredSpan(TextSpan span, int start, int end, int flags) {
		h7.j_2.f("span", span);
		this.span = span;
		this.start = start;
		this.end = end;
		this.flags = flags;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof StoredSpan)) return false;
		StoredSpan storedSpanData = (StoredSpan) other;
		if (!h7.j_2.a(this.span, storedSpanData.span)) return false;
		if (this.start != storedSpanData.start) return false;
		if (this.end != storedSpanData.end) return false;
		if (this.flags != storedSpanData.flags) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields in declaration order with multiplier 31; span hash 1, start 2, end 3
		// and flags 0 give ((31+2)*31+3)*31 = 31806.
		return ((this.span.hashCode() * 31 + this.start) * 31 + this.end) * 31 + this.flags;
	}

	@Override
	public String toString() {
		// The printed name is StoredSpanData rather than the class name.
		StringBuilder sb = new StringBuilder("StoredSpanData(span=");
		sb.append(this.span);
		sb.append(", start=");
		sb.append(this.start);
		sb.append(", end=");
		sb.append(this.end);
		sb.append(", flags=");
		sb.append(this.flags);
		sb.append(')');
		return sb.toString();
	}
}
