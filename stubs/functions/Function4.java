package functions;

/** Stands in for kotlin.jvm.functions.Function4 under the name functions.Function4. */
public interface Function4 extends kotlin.jvm.functions.Function4 {
}
