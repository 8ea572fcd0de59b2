/*
 * ContinuationMark is a DirtyMark whose priority is supplied at construction rather than fixed by
 * its class. MarkingRegion reads this priority when sorting regions, and ResolveContinuation
 * removes or resets the mark after applying edits.
 */
package app.dispatch;

public final class ContinuationMark extends DirtyMark {
    public final Object id;
    public final Object owner;
    public final Priority priority;

    /**
     * id and priority pass through h7.j_2.f, but owner does not. A null owner is allowed here, and
     * equals and hashCode both handle it.
     */
    public ContinuationMark(Object obj, Object obj2, Priority priority) {
        h7.j_2.f("id", obj);
        h7.j_2.f("priority", priority);
        this.id = obj;
        this.owner = obj2;
        this.priority = priority;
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
        return this.priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinuationMark)) {
            return false;
        }
        ContinuationMark continuationMark = (ContinuationMark) other;
        if (!h7.j_2.a(this.id, continuationMark.id)) {
            return false;
        }
        if (!h7.j_2.a(this.owner, continuationMark.owner)) {
            return false;
        }
        // priority is compared by identity.
        return this.priority == continuationMark.priority;
    }

    @Override
    public final int hashCode() {
        // As an example, with an id hash of 5 and a null owner, the first step gives 5*31+0 = 155.
        // The result is then 155*31 = 4805 plus the priority's hash.
        int aintValue = ((this.id.hashCode()) * 31) + (this.owner == null ? 0 : this.owner.hashCode());
        return (aintValue * 31) + this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "ContinuationMark(id=" + this.id + ", owner=" + this.owner + ", priority=" + this.priority + ')';
    }
}
