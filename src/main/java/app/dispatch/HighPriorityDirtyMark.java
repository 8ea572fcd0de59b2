/*
 * HighPriorityDirtyMark is a DirtyMark identified by a Long id and an owner, and its
 * getMarkPriority always returns HIGH. ResolveContinuation looks for marks of this kind when
 * deciding what to pass to ActionCollector. Since its priority never varies, equality and hashing
 * use only id and owner.
 */
package app.dispatch;

import app.editor.action.MarkOwner;

public final class HighPriorityDirtyMark extends DirtyMark {
    public final Object id;
    public final Object owner;

    /**
     * Neither argument is checked. A null id makes hashCode throw NullPointerException, while a
     * null owner hashes as 0.
     */
    public HighPriorityDirtyMark(Long l, MarkOwner markOwner) {
        this.id = l;
        this.owner = markOwner;
    }

    @Override // app.dispatch.DirtyMark
    public final Object getId() {
        return this.id;
    }

    @Override // app.dispatch.DirtyMark
    public final Object getOwner() {
        return this.owner;
    }

    @Override // app.dispatch.DirtyMark
    public final Priority getMarkPriority() {
        return Priority.HIGH;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighPriorityDirtyMark)) {
            return false;
        }
        HighPriorityDirtyMark highPriorityDirtyMark = (HighPriorityDirtyMark) other;
        if (!h7.j_2.a(this.id, highPriorityDirtyMark.id)) {
            return false;
        }
        return h7.j_2.a(this.owner, highPriorityDirtyMark.owner);
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "HighPriorityDirtyMark(id=" + this.id + ", owner=" + this.owner + ')';
    }
}
