package S6;

/** Stands in for kotlin.Function (the marker every function type extends) under its short name S6.a_2. */
public interface a_2 extends kotlin.Function {
}
