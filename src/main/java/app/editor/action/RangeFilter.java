/*
 * Acts as a one-argument callback in two modes, fixed by the constructor used. The (store, lower,
 * upper) constructor sets mode 0, a predicate that accepts a span only when its bounds in the
 * store cover the whole lower..upper range. The (limit, connection, keyCode) constructor sets mode
 * 1, which deletes limit characters after the connection's selection end and then keyCode
 * characters before its selection start.
 */
package app.editor.action;

public final class RangeFilter implements g7.c_2 {
	public final int mode;
	public final Object target;
	public final int lower;
	public final int upper;

	public RangeFilter(int limit, editor.EditorInputConnection connection, int keyCode) {
		this.mode = 1;
		this.target = connection;
		this.lower = limit;
		this.upper = keyCode;
	}

	public RangeFilter(app.text.SpannedText store, int lower, int upper) {
		this.mode = 0;
		this.target = store;
		this.lower = lower;
		this.upper = upper;
	}

	@Override
	public final Object n(Object obj) {
		switch (mode) {
			case 0:
				CloneableSpan span = (CloneableSpan) obj;
				h7.j_2.f("$text", (app.text.SpannedText) target);
				h7.j_2.f("it", span);
				app.text.SpannedText data = (app.text.SpannedText) target;
				app.text.SpanBounds spanInfo = data.getSpanInfo(span);
				h7.j_2.c(spanInfo);
				app.text.SpanMarker marker = spanInfo.marker;
				int start = marker.start;
				int end = marker.end;
				// With lower 5 and upper 8, a span over 3..10 passes, while 6..10 or 3..7 fails.
				if (start > lower || end < upper) {
					return false;
				}
				return true;
			default:
				app.text.EditableText2 editable = (app.text.EditableText2) obj;
				editor.EditorInputConnection self = (editor.EditorInputConnection) target;
				h7.j_2.f("this$0", self);
				h7.j_2.f("$this$userRun", editable);
				// The editable passed in is only checked; the deletions act on the connection's
				// own editable.
				int beforeLength = lower;
				app.text.EditableText2 store = self.editable;
				// Forward deletion runs first, so the text before the selection start is untouched
				// when that start is read below. The end is clamped to the text length: end 10,
				// count 3 and length 11 delete 10..11.
				if (beforeLength > 0) {
					app.text.TextIndex end2 = app.cursor.TextEditingKt.getSelectionEnd(store);
					// Without a selection end the method returns before the backward deletion as
					// well.
					if (end2 == null) {
						return S6.j_2.a;
					}
					int index = app.text.TextIndex.absoluteIndex(end2.index);
					int afterLength = lower;
					int newEnd = index + afterLength;
					int length = store.store.length();
					store.delete(index, newEnd > length ? length : newEnd);
				}
				int afterLength2 = upper;
				if (afterLength2 <= 0) {
					return S6.j_2.a;
				}
				app.text.TextIndex end3 = app.cursor.TextEditingKt.getSelectionStart(store);
				if (end3 == null) {
					return S6.j_2.a;
				}
				int index2 = app.text.TextIndex.absoluteIndex(end3.index);
				// Clamped at 0, so start 2 with count 5 deletes 0..2.
				int newStart = index2 - afterLength2;
				if (newStart < 0) {
					newStart = 0;
				}
				store.delete(newStart, index2);
				return S6.j_2.a;
		}
	}
}
