package functions;

/** Stands in for kotlin.jvm.functions.Function1 under the name functions.Function1 (so also a g7.Function1). */
public interface Function1 extends g7.Function1 {
}
