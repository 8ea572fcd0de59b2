package H;

/** Stand-in for Compose's RoundedCornerShape(size: Int) factory under the short name H.e_2. */
public final class e_2 {
    private e_2() {
    }

    public static d_2 a(int size) {
        return new d_2(size);
    }
}
