package app.util.functions;

/** Stands in for kotlin.jvm.functions.Function1 under the name app.util.functions.Evaluator. */
public interface Evaluator extends kotlin.jvm.functions.Function1 {
}
