package app.util.functions;

/** Stands in for kotlin.jvm.functions.Function0 under the name app.util.functions.Callable. */
public interface Callable extends kotlin.jvm.functions.Function0 {
}
