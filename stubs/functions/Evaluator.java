package functions;

/**
 * Stands in for kotlin.jvm.functions.Function1 under the name functions.Evaluator. The files name its invoke
 * evaluate, applyTheme or resolve; the four hand on to each other in a ring, so an implementation writes one.
 */
public interface Evaluator extends kotlin.jvm.functions.Function1, g7.c_2 {
    @Override
    default Object invoke(Object p1) {
        return evaluate(p1);
    }

    default Object evaluate(Object p1) {
        return applyTheme(p1);
    }

    default Object applyTheme(Object p1) {
        return resolve(p1);
    }

    default Object resolve(Object p1) {
        return n(p1);
    }

    @Override
    default Object n(Object p1) {
        return invoke(p1);
    }
}
