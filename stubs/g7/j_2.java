package g7;

/**
 * Stands in for kotlin.jvm.functions.Function8 under its short name; its invoke is named c and takes the
 * index, the selected flag, a Dp and the changed flags in their boxed types.
 */
public interface j_2 extends kotlin.jvm.functions.Function8 {
    Object c(Object p1, Object p2, Object p3, Integer p4, Boolean p5, T0.e_2 p6, Object p7, Integer p8);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return c(p1, p2, p3, (Integer) p4, (Boolean) p5, (T0.e_2) p6, p7, (Integer) p8);
    }
}
