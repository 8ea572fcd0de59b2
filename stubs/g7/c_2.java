package g7;

/** Stands in for kotlin.jvm.functions.Function1 under its short name (so also a g7.Function1); its invoke is named n. */
public interface c_2 extends Function1 {
    Object n(Object p1);

    @Override
    default Object invoke(Object p1) {
        return n(p1);
    }
}
