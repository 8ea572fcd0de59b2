package g7;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under its short name; its invoke is named n. */
public interface c_2 extends Function1 {
    Object n(Object p1);

    @Override
    default Object invoke(Object p1) {
        return n(p1);
    }
}
