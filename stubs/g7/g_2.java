package g7;

/** Stands in for kotlin.jvm.functions.Function4 under its short name; its invoke is named s. */
public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object s(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return s(p1, p2, p3, p4);
    }
}
