package core;

/** Stands in for kotlin.Lazy under the name core.LazyValue. */
public interface LazyValue extends kotlin.Lazy {
}
