package functions;

/**
 * Stands in for kotlin.jvm.functions.Function0 under the name functions.Callable. The files name its invoke
 * call or run; invoke, call and run hand on to each other in a ring, so an implementation writes one of them.
 */
public interface Callable extends kotlin.jvm.functions.Function0, g7.a_2 {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return run();
    }

    default Object run() {
        return d();
    }

    @Override
    default Object d() {
        return invoke();
    }
}
