package g7;

/** Stands in for kotlin.jvm.functions.Function0 under its short name; its invoke is named d. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
