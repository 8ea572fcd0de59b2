/*
 * ActionSpan is a TextSpan and DirtyMarker that carries a Function2 action. Because id is always
 * null, equality and hashing depend only on action.
 */
package app.dispatch;

import app.editor.action.DirtyMarker;
import app.editor.action.TextSpan;
import kotlin.jvm.functions.Function2;

public final class ActionSpan extends TextSpan implements DirtyMarker {
    /**
     * id is fixed at null, so hashCode reduces to action.hashCode() plus 0.
     */
    public final Object id = null;
    public final Function2 action;

    /**
     * function2 is not checked here, so a null action makes hashCode throw NullPointerException.
     */
    public ActionSpan(Function2 function2) {
        this.action = function2;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSpan)) {
            return false;
        }
        ActionSpan actionSpan = (ActionSpan) other;
        if (!h7.j_2.a(this.id, actionSpan.id)) {
            return false;
        }
        return h7.j_2.a(this.action, actionSpan.action);
    }

    @Override
    public final String toString() {
        return "ActionSpan(id=" + this.id + ", action=" + this.action + ')';
    }
}
