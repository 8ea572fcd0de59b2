package functions;

/** Stands in for kotlin.jvm.functions.Function0 under the name functions.Function0 (so also a g7.Function0). */
public interface Function0 extends g7.Function0 {
}
