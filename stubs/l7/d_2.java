package l7;

/**
 * Stands in for kotlin.random.Random under its short name l7.d_2: f is Random.Default (only null-checked), and
 * B.c() the java.util.Random behind it.
 */
public final class d_2 {
    public static final kotlin.random.Random.Default f = kotlin.random.Random.Default;
    public static final d_2 B = new d_2();

    private d_2() {
    }

    public java.util.Random c() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(f);
    }
}
