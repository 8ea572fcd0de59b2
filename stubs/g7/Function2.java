package g7;

/** Stands in for kotlin.jvm.functions.Function2 under the name g7.Function2. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
