package g7;

/** Stands in for kotlin.jvm.functions.Function0 under the name g7.Function0. */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
