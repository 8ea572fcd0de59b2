package g7;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under its short name; its invoke is named g. */
public interface e_2 extends Function2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
