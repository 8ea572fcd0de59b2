package g7;

/** Stands in for kotlin.jvm.functions.Function3 under its short name; its invoke is named f. */
public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
