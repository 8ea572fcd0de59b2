/*
 * LowPriorityDirtyMark is the counterpart of HighPriorityDirtyMark: its getMarkPriority always
 * returns LOW, and it accepts any Object as owner. Such marks are never counted by
 * ResolveContinuation's scan for other high-priority marks, and equality and hashing use only id
 * and owner.
 */
package app.dispatch;

public final class LowPriorityDirtyMark extends DirtyMark {
    public final Object id;
    public final Object owner;

    /**
     * Neither argument is checked. A null id makes hashCode throw NullPointerException, and a null
     * owner hashes as 0.
     */
    public LowPriorityDirtyMark(Long l, Object obj2) {
        this.id = l;
        this.owner = obj2;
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
        return Priority.LOW;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowPriorityDirtyMark)) {
            return false;
        }
        LowPriorityDirtyMark lowPriorityDirtyMark = (LowPriorityDirtyMark) other;
        if (!h7.j_2.a(this.id, lowPriorityDirtyMark.id)) {
            return false;
        }
        return h7.j_2.a(this.owner, lowPriorityDirtyMark.owner);
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + (this.owner == null ? 0 : this.owner.hashCode());
    }

    @Override
    public final String toString() {
        return "LowPriorityDirtyMark(id=" + this.id + ", owner=" + this.owner + ')';
    }
}
