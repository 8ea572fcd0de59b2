package s7;

/** Stands in for kotlinx.collections.immutable.ImmutableSet under its short name s7.d_2. */
public interface d_2<E> extends kotlinx.collections.immutable.ImmutableSet<E> {
}
