/*
 * Replays ItemRow.timestamps with the two captured longs, the composer that g receives, and
 * changed with its lowest bit set, passed through R.r_2.W.
 */
package app.ui.menu;

public final class TimestampContent implements g7.e_2 {
    public final long first;
    public final long second;
    public final int changed;

    /**
     * changed comes first in the constructor but last among the fields, so callers pass it before
     * the two longs.
     */
    public TimestampContent(int changed, long first, long second) {
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        ((Integer) obj2).intValue();
        int updated = R.r_2.W(this.changed | 1);
        ItemRow.timestamps(this.first, this.second, composer, updated);
        return S6.j_2.a;
    }
}
