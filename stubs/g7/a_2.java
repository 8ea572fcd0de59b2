package g7;

/**
 * Stands in for kotlin.jvm.functions.Function0 under its short name (so also a functions.Function0,
 * the names the files cast it to); its invoke is named d.
 */
public interface a_2 extends functions.Function0 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
