/*
 * Undoable action that records a non-empty list of span changes against one batch-editable text.
 * transform() runs a CallbackFunction of kind 7, built on this action, inside a batch edit of the
 * text. It then returns a new SpanAction on the same text whose changes are rebuilt from each
 * entry's fields. Equality and hashing use both the text and the change list.
 */
package app.editor.action;

import app.dispatch.CallbackFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SpanAction - действие с изменениями тегов в тексте
 * @param text - текст, в котором меняются теги
 * @param changes - список изменений тегов
 */
public final class SpanAction extends EditAction {
	public final app.text.BatchEditable text;
	public final List changes;

	public SpanAction(app.text.BatchEditable batchEditable, List list) {
		super();
		h7.j_2.f("text", batchEditable);
		this.text = batchEditable;
		this.changes = list;
		// The list is stored before the check, but an empty list makes construction throw, so
		// every instance holds at least one change.
		if (list.isEmpty()) {
			throw new IllegalArgumentException("The changes can't be empty".toString());
		}
	}

	@Override
	public final app.text.BatchEditable getText() {
		return text;
	}

	@Override
	public final SpanAction transform() {
		CallbackFunction callbackFunction = new CallbackFunction(7, this);
		app.text.BatchEditable batchEditable = text;
		// The batch edit runs before the changes are copied, so the returned action is built after
		// the text has been edited.
		batchEditable.batchEdit(callbackFunction);
		Iterable iterable = changes;
		// The capacity hint comes from the source list. One SpanChange is added per entry, passing
		// span, start, end, flags, kind, oldStart and oldEnd in that order.
		ArrayList arrayList = new ArrayList(T6.r_2.q0(iterable));
		Iterator iterator = iterable.iterator();
		while (iterator.hasNext()) {
			SpanChange spanChange = (SpanChange) iterator.next();
			int start = spanChange.start;
			TextSpan span = spanChange.span;
			h7.j_2.f("span", span);
			int oldStart = spanChange.oldStart;
			int oldEnd = spanChange.oldEnd;
			arrayList.add(new SpanChange(span, start, spanChange.end, spanChange.flags, spanChange.kind, oldStart, oldEnd));
		}
		List list = T6.p_2.U0(arrayList);
		return new SpanAction(batchEditable, list);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SpanAction)) return false;
		SpanAction spanAction = (SpanAction) other;
		if (!h7.j_2.a(this.text, spanAction.text)) return false;
		if (!h7.j_2.a(this.changes, spanAction.changes)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Text hash times 31 plus the changes hash, matching the two fields that equals compares.
		return this.changes.hashCode() + (this.text.hashCode() * 31);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SpanAction(text=");
		sb.append((Object) this.text);
		sb.append(", changes=");
		sb.append(this.changes);
		sb.append(')');
		return sb.toString();
	}
}
