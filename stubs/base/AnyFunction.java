package base;

/** Stands in for kotlin.Function (the marker every function type extends) under the name base.AnyFunction. */
public interface AnyFunction extends kotlin.Function {
}
