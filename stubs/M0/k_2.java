package M0;

/** Stand-in for Compose's FontWeight under the short name M0.k_2; C is a named weight (kept, not drawn). */
public final class k_2 {
    public static final k_2 C = new k_2(500);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
