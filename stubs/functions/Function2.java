package functions;

/**
 * Stands in for kotlin.jvm.functions.Function2 under the name functions.Function2. One
 * file names its invoke render; invoke and render hand on to each other, so an implementation writes one of them.
 */
public interface Function2 extends kotlin.jvm.functions.Function2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return render(p1, p2);
    }

    default Object render(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
