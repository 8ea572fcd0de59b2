package g7;

/** Stands in for kotlin.jvm.functions.Function1 under the name g7.Function1. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
