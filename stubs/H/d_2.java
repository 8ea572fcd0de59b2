package H;

/** Stand-in for Compose's RoundedCornerShape under the short name H.d_2: its corner size in dp (kept, not drawn). */
public class d_2 {
    public final float corner;

    public d_2(float corner) {
        this.corner = corner;
    }
}
