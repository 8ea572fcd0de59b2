/*
 * Undoable replacement of the range start..end in an EditableText2 by source, optionally paired
 * with a SpanAction. transform() performs the replacement while keeping the ChangeSpan spans in
 * the range, moves the cursor after the inserted text and returns the inverse action, so applying
 * transform() to that result restores the old text. The paired SpanAction's spans are removed
 * before the edit, its own transform() runs afterwards, and its result is carried into the
 * inverse.
 */
package app.editor.action;

import app.dispatch.FilterMapLambda;

import java.util.Iterator;
import java.util.List;

/**
 * TextAction - действие, заменяющее текст в диапазоне [start, end) на source
 * с сохранением тегов ChangeSpan в этом диапазоне
 */
public final class TextAction2 extends EditAction {
	public final app.text.EditableText2 editor;
	public final int start;
	public final int end;
	public final String source;
	public final SpanAction previous;

	public TextAction2(app.text.EditableText2 editableText2, int start, int end, String source, SpanAction spanAction) {
		super();
		h7.j_2.f("text", editableText2);
		h7.j_2.f("source", source);
		this.editor = editableText2;
		this.start = start;
		this.end = end;
		this.source = source;
		this.previous = spanAction;
	}

	@Override
	public final app.text.BatchEditable getText() {
		return editor;
	}

	@Override
	public final EditAction transform() {
		app.text.EditableText2 editor = this.editor;
		// The old text is captured before any change so that it can become the inverse's source.
		String textSubstring = editor.store.textSubstring(start, end);
		SpanAction spanAction = previous;
		if (spanAction != null) {
			List list = spanAction.changes;
			if (list != null) {
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					// Spans named by the paired action's changes are taken out before the
					// replacement.
					editor.removeSpan(((SpanChange) iterator.next()).span);
				}
			}
		}
		p7.p_2 spansInRange = editor.getSpansInRange(start, end, ChangeSpan.class);
		FilterMapLambda filterMapLambda = new FilterMapLambda(7);
		p7.p_2 spanSequence = new p7.p_2(spansInRange, filterMapLambda, 1);
		// These spans are removed before replace and set again after it, at the start, end and
		// flags recorded in each StoredSpan.
		List<StoredSpan> list2 = (List<StoredSpan>) p7.k_2.p(spanSequence);
		for (StoredSpan savedTagData : list2) {
			editor.removeSpan(savedTagData.span);
		}
		String str2 = this.source;
		editor.replace(start, end, str2);
		for (StoredSpan savedTagData2 : list2) {
			editor.setSpan(savedTagData2.span, savedTagData2.start, savedTagData2.end, savedTagData2.flags);
		}
		SpanAction spanAction2 = previous;
		SpanAction spanAction3 = spanAction2 != null ? spanAction2.transform() : null;
		// The cursor lands after the inserted text with downstream affinity; replacing 6..11 of
		// "hello world" with "there" puts it at 11.
		app.cursor.TextEditingKt.setCursor(editor, app.text.TextIndex.applyAffinity(str2.length() + start, app.text.Affinity.DOWNSTREAM));
		// The inverse covers the new text: here 6..11 with source "world", while inserting "ab" at
		// 0..0 gives an inverse over 0..2 with source "".
		return new TextAction2(this.editor, start, str2.length() + start, textSubstring, spanAction3);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TextAction2)) return false;
		TextAction2 textAction2 = (TextAction2) other;
		if (!h7.j_2.a(this.editor, textAction2.editor)) return false;
		if (this.start != textAction2.start) return false;
		if (this.end != textAction2.end) return false;
		if (!h7.j_2.a(this.source, textAction2.source)) return false;
		if (!h7.j_2.a(this.previous, textAction2.previous)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int i = (((this.editor.hashCode() * 31 + this.start) * 31 + this.end) * 31 + this.source.hashCode()) * 31;
		SpanAction spanAction = this.previous;
		return i + (spanAction == null ? 0 : spanAction.hashCode());
	}

	@Override
	public String toString() {
		// Only start, end and source are shown; the editor and the paired action are left out.
		StringBuilder sb = new StringBuilder("TextAction[start: ");
		sb.append(this.start);
		sb.append(", end: ");
		sb.append(this.end);
		sb.append(", source: '");
		sb.append(this.source);
		sb.append("']");
		return sb.toString();
	}
}
